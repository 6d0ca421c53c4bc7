/*
 * Four plain constants, DEFAULT, RECT, CIRCLE and POLY, with no behavior.
 */
package enums;

public enum ShapeEnum {
	DEFAULT,
	RECT,
	CIRCLE,
	POLY;
}
