/*
 * GET and POST, which AjwipButton.setMethod maps to formmethod values.
 */
package enums;

public enum MethodEnum {
	GET,
	POST
}
