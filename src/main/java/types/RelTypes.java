package types;

/**
 * AjwipAnchor.setRel writes these as the rel attribute.
 */
public enum RelTypes {
	ALTERNATE,
	ARCHIVES,
	AUTHOR,
	BOOKMARK,
	EXTERNAL,
	FIRST,
	HELP,
	ICON,
	LAST,
	LICENSE,
	NEXT,
	NOFOLLOW,
	NOREFERRER,
	PINGBACK,
	PREFETCH,
	PREV,
	SEARCH,
	SIDEBAR,
	STYLESHEET,
	TAG,
	UP;
}
