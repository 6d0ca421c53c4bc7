/*
 * Two plain constants, HARD and SOFT, without fields or methods.
 */
package enums;

public enum WrapEnum {
	HARD,
	SOFT;
}
