package htmltags;

import htmlattr.AjwipAttr;

import htmlevents.AjwipClipboardEvents;
import htmlevents.AjwipFormEvents;
import htmlevents.AjwipKeyboardEvents;
import htmlevents.AjwipMediaEvents;
import htmlevents.AjwipMiscEvents;
import htmlevents.AjwipMouseEvents;
import htmlevents.AjwipWindowEvents;

import ifaces.GlobalEventInterface;

import java.util.ArrayList;

/**
 * Class to emulate an embed HTML tag <embed>.
 * 
 */
public class AjwipEmbed {
	
	/**
	 * Each attribute is held already formatted as name="value", so toString only joins them with
	 * spaces. A null field means the attribute is left out.
	 */
	private String id = null;
	private String height = null;
	private String width = null;
	private String src = null;
	private String mediaType = null;
	private AjwipAttr aga = null;
	
	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<>();
	
	/**
	 * Default Constructor
	 */
	public AjwipEmbed() {
		super();
	}
	
	/**
	 * Constructor with id. Lets instantiate an AjwipEmbed object with
	 * a user defined String value.
	 * 
	 * @param id
	 */
	public AjwipEmbed(String id) {
		super();
		// A null id leaves the field null, so no id attribute is written.
		if (id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}

	/**
	 * Sets the id of the <embed> object after it is created.
	 * A null id is ignored.
	 * 
	 * @param id
	 */
	public void setId(String id) {
		if (id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}


	/**
	 * Lets set the height of this embed object.
	 * 
	 * @param height
	 */
	public void setHeight(String height) {
		this.height = "height=\"" + height + "\"";
	}
	
	/**
	 * Lets set the width of this embed object.
	 * 
	 * @param width
	 */
	public void setWidth(String width) {
		this.width = "width=\"" + width + "\"";
	}

	/**
	 * Lets set the src of this embed object. By setting the src one determines
	 * which file will be embedded onto the HTML page.
	 * 
	 * @param src
	 */
	public void setSrc(String src) {
		this.src = "src=\"" + AjwipAudio.escapeAttr(src) + "\"";
	}
	
	/**
	 * Lets set the media type of this embed object. By setting the
	 * media one determines which type of media to be embedded onto the
	 * HTML page.
	 * 
	 * @param mediaType
	 */
	public void setMediaType(String mediaType) {
		this.mediaType = "type=\"" + mediaType + "\"";
	}
	
	/**
	 * Setting atribute of this structure.
	 * 
	 * @param aga
	 */
	public void setAttr(AjwipAttr aga) {
		this.aga = aga;
	}
	
	/**
	 * Method to add a global event to the <embed> element.
	 * 
	 * @param gei
	 */
	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}

	/**
	 * Renders a void element with no closing tag. Attributes come in a fixed order: id, height,
	 * width, src, type, then attr, then events. For example, id "a" and src "x.swf" give <embed
	 * id="a" src="x.swf">.
	 */
	@Override
	public String toString() {
		String html = "<embed";
		if (id != null) {
			html += " " + id;
		}
		if (height != null) {
			html += " " + height;
		}
		if (width != null) {
			html += " " + width;
		}
		if (src != null) {
			html += " " + src;
		}
		if (mediaType != null) {
			html += " " + mediaType;
		}
		if (aga != null) {
			// Appended directly; no space is added here, unlike the fields above.
			html += aga.toString();
		}
		for(GlobalEventInterface gei : globalEvents) {
			// Each cast relies on getType matching the event's concrete class, and a mismatch
			// throws ClassCastException. Event types not listed add nothing.
			switch(gei.getType()) {
				case CLIPBOARD:
					AjwipClipboardEvents ace = (AjwipClipboardEvents) gei;
					html += ace.toString();
					break;
				case FORM:
					AjwipFormEvents afe = (AjwipFormEvents) gei;
					html += afe.toString();
					break;
				case KEYBOARD:
					AjwipKeyboardEvents ake = (AjwipKeyboardEvents) gei;
					html += ake.toString();
					break;
				case MEDIA:
					AjwipMediaEvents ame = (AjwipMediaEvents) gei;
					html += ame.toString();
					break;
				case MISC:
					AjwipMiscEvents amie = (AjwipMiscEvents) gei;
					html += amie.toString();
					break;
				case MOUSE:
					AjwipMouseEvents amoe = (AjwipMouseEvents) gei;
					html += amoe.toString();
					break;
				case WINDOW:
					AjwipWindowEvents awe = (AjwipWindowEvents) gei;
					html += awe.toString();
					break;
				default:
					break;
			}
		}
		html += ">";
		return html;
	}

}
