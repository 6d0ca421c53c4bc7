/*
 * Five alignment positions, horizontal and vertical, without fields or methods.
 */
package enums;

public enum AlignEnum {
	LEFT,
	RIGHT,
	TOP,
	MIDDLE,
	BOTTOM;
}
