package types;

/**
 * The widgets AjwipFigure renders.
 */
public enum WidgetTypes {
	BLOCKQUOTE,
	IMG;
}
