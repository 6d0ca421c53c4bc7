package types;

/**
 * AjwipAttr.setDir writes these as dir="ltr", "rtl" or "auto".
 */
public enum DirTypes {
	LTR,
	RTL,
	AUTO;
}
