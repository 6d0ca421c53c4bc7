/*
 * Encoding choices that AjwipButton.setFormEnctype maps to MIME type strings.
 */
package enums;

public enum EnctypeEnum {
	APP_X_WWW,
	MULTI_FORM_DATA,
	TEXT_PLAIN
}
