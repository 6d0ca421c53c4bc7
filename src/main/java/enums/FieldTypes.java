/*
 * Field builder kinds; getType returns one, e.g. BUTTON or FIELDSET.
 */
package enums;

public enum FieldTypes {
	BUTTON,
	INPUT,
	SELECT,
	TEXTAREA,
	FIELDSET,
	LABEL;
}
