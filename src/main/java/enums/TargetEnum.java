package enums;

/**
 * Target choices; FRAMENAME makes setTarget use the supplied frame name.
 */
public enum TargetEnum {
	BLANK,
	SELF,
	PARENT,
	TOP,
	FRAMENAME;
}
