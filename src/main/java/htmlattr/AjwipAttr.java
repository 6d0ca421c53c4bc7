/*
 * Collects global HTML attributes for one element and renders them as a single string to append
 * inside another element's opening tag. String setters store escaped name="value" fragments, enum
 * setters map a constant to a fixed fragment, and boolean setters store flags. toString emits
 * whatever is set in a fixed order, each with a leading space. It returns an empty string when
 * nothing is set.
 */
package htmlattr;

import types.DirTypes;
import types.DropZoneTypes;

/**
 * Global HTML attributes that can be added to an element.
 */
public class AjwipAttr {

	private String accessKey = null;
	private String styleClass = null;
	private boolean contentEditable = false;
	private String contextMenu = null;
	private String data = null; // data-*
	private String dir = null;
	private boolean dragable = false;
	private String dropZone = null;
	private boolean hidden = false;
	private String lang = null;
	private boolean spellCheck = false;
	private String style = null;
	private String tabIndex = null; 
	private String title = null;
	private boolean translate = false;

	public void setAccesskey(final String accessKey) {
		this.accessKey = "accesskey=\"" + escape(accessKey) + "\"";
	}

	public void setStyleClass(final String styleClass) {
		this.styleClass = "class=\"" + escape(styleClass) + "\"";
	}

	public void setCententEditable(final boolean contentEditable) {
		this.contentEditable = contentEditable;
	}

	public void setContextMenu(final String contextMenu) {
		this.contextMenu = "contextmenu=\"" + escape(contextMenu) + "\"";
	}

	/**
	 * @param dataName would be added after "data-":
	 * <p>
	 * <li>data-dataName
	 * @param dataValue
	 */
	public void setData(final String dataName, final String dataValue) {
		// Only one data-* pair is kept, so a second call replaces the first; for example
		// setData("row", "7") stores data-row="7".
		this.data = "data-" + dataName + "=\"" + escape(dataValue) + "\"";
	}

	public void setDir(final DirTypes dirType) {
		// A switch on a null enum throws NullPointerException, so dirType must not be null; an
		// unlisted constant leaves the earlier value unchanged. setDropZone below follows the same
		// pattern.
		switch(dirType) {
			case LTR:
				this.dir = "dir=\"ltr\"";
				break;
			case RTL:
				this.dir = "dir=\"rtl\"";
				break;
			case AUTO:
				this.dir = "dir=\"auto\"";
				break;
			default:
				break;
		}
	}
	
	public void setDragable(final boolean dragable) {
		this.dragable = dragable;
	}

	public void setDropZone(final DropZoneTypes dropZoneType) {
		switch(dropZoneType) {
			case COPY:
				this.dropZone = "dropzone=\"copy\"";
				break;
			case MOVE:
				this.dropZone = "dropzone=\"move\"";
				break;
			case LINK:
				this.dropZone = "dropzone=\"link\"";
				break;
			default:
				break;
		}
	}

	public void setHidden(final boolean hidden) {
		this.hidden = hidden;
	}

	public void setLang(final String lang) {
		this.lang = "lang=\"" + escape(lang) + "\"";
	}
	
	public void setSpellCheck(final boolean spellCheck) {
		this.spellCheck = spellCheck;
	}

	public void setStyle(final String style) {
		this.style = "style=\"" + escape(style) + "\"";
	}

	/**
	 * @param tabIndex 
	 * tabindex="1"
	 */
	public void setTabIndex(final int tabIndex) {
		// Both overloads write the same field, so whichever is called last wins; the int form
		// needs no escaping because a number prints only digits and a minus sign.
		this.tabIndex = "tabindex=\"" + tabIndex + "\"";
	}
	
	/**
	 * @param tabIndex 
	 * tabindex="1"
	 */
	public void setTabIndex(final String tabIndex) {
		this.tabIndex = "tabindex=\"" + escape(tabIndex) + "\"";
	}
	
	public void setTitle(final String title) {
		this.title = "title=\"" + escape(title) + "\"";
	}
	
	public void setTranslate(final boolean translate) {
		this.translate = translate;
	}
	
	
	@Override
	public String toString() {
		String html = "";
		
		if (null != this.accessKey)
			html += " " + this.accessKey;
		
		if (null != this.styleClass)
			html += " " + this.styleClass;
		
		// True flags render as explicit values such as contenteditable="true" or translate="yes",
		// while hidden renders bare; a false flag is omitted rather than written as false.
		if (true == this.contentEditable)
			html += " contenteditable=\"true\"";
		
		if (null != this.contextMenu)
			html += " " + this.contextMenu;
		
		if (null !=  this.data)
			html += " " + this.data;
		
		if (null != this.dir)
			html += " " + this.dir;
		
		if (true == this.dragable)
			html += " draggable=\"true\"";
		
		if (null != this.dropZone)
			html += " " + this.dropZone;
		
		if (true == this.hidden)
			html += " hidden";
		
		if (null != this.lang)
			html += " " + this.lang;
		
		if (true == this.spellCheck)
			html += " spellcheck=\"true\"";
		
		if (null != this.style)
			html += " " + this.style;
		
		if (null != this.tabIndex)
			html += " " + this.tabIndex;
		
		if (null != this.title)
			html += " " + this.title;
		
		if (true == this.translate)
			html += " translate=\"yes\"";

		return html;
	}

	/**
	 * Works in a single pass over the characters, so entities it writes are never escaped again:
	 * Tom & Jerry becomes Tom &amp; Jerry, not &amp;amp;. Null returns null.
	 */
	private static String escape(final String value) {
		if (null == value)
			return null;
		final StringBuilder sb = new StringBuilder(value.length());
		for (final char c : value.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c); break;
			}
		}
		return sb.toString();
	}
	
}
