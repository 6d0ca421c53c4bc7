package enums;

/**
 * AjwipInput.setType writes these as the input type, DATETIME_LOCAL as datetime-local.
 */
public enum InputEnum {
	BUTTON,
	CHECKBOX,
	COLOR,
	DATE,
	DATETIME,
	DATETIME_LOCAL,
	EMAIL,
	FILE,
	HIDDEN,
	IMAGE,
	MONTH,
	NUMBER,
	PASSWORD,
	RADIO,
	RANGE,
	RESET,
	SEARCH,
	SUBMIT,
	TEL,
	TEXT,
	TIME,
	URL,
	WEEK;
}
