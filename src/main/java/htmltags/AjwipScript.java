package htmltags;

/**
 * The HTML SCRIPT element of a head: a src, or inline text between the tags.
 */
public class AjwipScript {

	private String src = null;
	private String text = null;

	public AjwipScript() {
	}

	public void setSrc(String src) {
		this.src = "src=\"" + AjwipAudio.escapeAttr(src) + "\"";
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		String html = "<script";
		if (src != null) {
			html += " " + src;
		}
		html += ">";
		if (text != null) {
			html += text;
		}
		html += "</script>";
		return html;
	}
}
