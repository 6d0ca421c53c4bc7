package types;

/**
 * One constant per htmlevents class.
 */
public enum GlobalEventTypes {
	CLIPBOARD,
	FORM,
	KEYBOARD,
	MEDIA,
	MISC,
	MOUSE,
	WINDOW;
}
