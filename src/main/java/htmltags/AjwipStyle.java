package htmltags;

/**
 * The HTML STYLE element of a head; its CSS text goes between the tags unchanged.
 */
public class AjwipStyle {

	private String text = null;

	public AjwipStyle(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return "<style>\n" + (text != null ? text : "") + "\n</style>";
	}
}
