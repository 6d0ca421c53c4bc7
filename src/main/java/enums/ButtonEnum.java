/*
 * Button kinds that AjwipButton.setType maps to type attribute values.
 */
package enums;

public enum ButtonEnum {
	BUTTON,
	RESET,
	SUBMIT;
}
