package htmltags;

/**
 * The HTML TITLE element of a head.
 */
public class AjwipTitle {

	private String text = null;

	public AjwipTitle(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return "<title>" + (text != null ? text : "") + "</title>";
	}
}
