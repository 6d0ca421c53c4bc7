/*
 * Builds an HTML link tag: each setter stores a finished attribute string, and toString joins
 * whichever ones were set.
 */
package htmltags;

/**
 * The HTML LINK element of a head: rel, href and type.
 */
public class AjwipLink {

	private String rel = null;
	private String href = null;
	private String type = null;

	public AjwipLink() {
	}

	public void setRel(String rel) {
		this.rel = "rel=\"" + rel + "\"";
	}

	public void setHref(String href) {
		this.href = "href=\"" + href + "\"";
	}

	public void setType(String type) {
		this.type = "type=\"" + type + "\"";
	}

	@Override
	public String toString() {
		// Attributes always come out as rel, href, type, whatever order the setters ran in, and a
		// null field is skipped.
		String html = "<link";
		if (rel != null) {
			html += " " + rel;
		}
		if (href != null) {
			html += " " + href;
		}
		if (type != null) {
			html += " " + type;
		}
		html += ">";
		return html;
	}
}
