package htmltags;

import enums.TargetEnum;

import htmlattr.AjwipAttr;

import java.util.ArrayList;

/**
 * Creates HTML Base tag code.
 * An HTML page can have only one Base tag.
 */
public class AjwipBase {

	private String id = null;
	private String href = null;
	private String target = null;
	private AjwipAttr aga = null;
	ArrayList<AjwipAnchor> anchors = new ArrayList<AjwipAnchor>();

	public AjwipBase() {
	}

	public AjwipBase(String id) {
		if (id != null) {
			this.id = "id=\"" + escapeAttr(id) + "\"";
		}
	}

	private static String escapeAttr(String value) {
		return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;")
				.replace("'", "&#39;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Sets or Changes the Base widget's HTML Id
	 * @param id
	 */
	public void setId(String id) {
		if (id != null) {
			this.id = "id=\"" + escapeAttr(id) + "\"";
		}
	}

	/**
	 * Specify the URL using href
	 * @param href
	 */
	public void setHref(String href) {
		// Unlike setId, a null href is not ignored and is written as href="null".
		this.href = "href=\"" + escapeAttr(href) + "\"";
	}

	/**
	 * Specify the target (blank, self, parent, top, frame_name);
	 * @param target
	 */
	public void setTarget(TargetEnum target, String frameName) {
		// A null target throws NullPointerException. FRAMENAME with a null frameName keeps the
		// previous target.
		switch (target) {
		case BLANK:
			this.target = "target=\"_blank\"";
			break;
		case SELF:
			this.target = "target=\"_self\"";
			break;
		case PARENT:
			this.target = "target=\"_parent\"";
			break;
		case TOP:
			this.target = "target=\"_top\"";
			break;
		case FRAMENAME:
			if (frameName != null) {
				this.target = "target=\"" + escapeAttr(frameName) + "\"";
			}
			break;
		default:
			// do nothing
		}
	}

	public void setAttr(AjwipAttr aga) {
		this.aga = aga;
	}
	
	@Override
	public String toString() {
		String html = "<base";

		if (id != null)
			html = html + " " + id;

		if (href != null)
			html = html + " " + href;
		
		if (target != null)
			html = html + " " + target;
		
		// Add the generic HTML Attributes, if any
		if (aga != null) {
			// This is appended without a space, so the attribute string must begin with its own.
			html = html + aga.toString();
		}
		
		// No closing tag is written, since base is a void element.
		html = html + ">";

		return html;
	}
}
