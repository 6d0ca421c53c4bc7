package htmltags;

/**
 * The HTML META element of a head: a name with its content, and a charset.
 */
public class AjwipMeta {

	private String name = null;
	private String content = null;
	private String charset = null;

	public AjwipMeta() {
	}

	public void setName(String name) {
		this.name = "name=\"" + name + "\"";
	}

	public void setContent(String content) {
		this.content = "content=\"" + content + "\"";
	}

	public void setCharset(String charset) {
		this.charset = "charset=\"" + charset + "\"";
	}

	@Override
	public String toString() {
		String html = "<meta";
		if (charset != null) {
			html += " " + charset;
		}
		if (name != null) {
			html += " " + name;
		}
		if (content != null) {
			html += " " + content;
		}
		html += ">";
		return html;
	}
}
