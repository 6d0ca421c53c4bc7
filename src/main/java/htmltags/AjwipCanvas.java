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
 * Creates HTML 5 Canvas tag code
 */
public class AjwipCanvas {

	private String id = null;
	private String height = null;
	private String width = null;
	private AjwipAttr aga = null;

	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<GlobalEventInterface>();

	
	public AjwipCanvas() {
	}

	public AjwipCanvas(String id) {
		if (id != null)
			this.id = "id=\"" + escapeAttr(id) + "\"";
	}

	private static String escapeAttr(String value) {
		return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;")
				.replace("'", "&#39;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Sets or changes the canvas widget's HTML Id
	 * @param id
	 */
	public void setId(String id) {
		if (id != null)
			this.id = "id=\"" + escapeAttr(id) + "\"";
	}
	
	public void setHeight(String height) {
		// The value is escaped but not checked as a number. "300" gives height="300", and null
		// gives height="null".
		this.height = "height=\"" + escapeAttr(height) + "\"";
	}
	
	public void setWidth(String width) {
		// Follows the same rules as setHeight, including null becoming width="null".
		this.width = "width=\"" + escapeAttr(width) + "\"";
	}

	/**
	 * Add generic HTML attributes to the widget component
	 * @param aga - AjwipAttr instance
	 */
	public void setAttr(AjwipAttr aga) {
		this.aga = aga;
	}

	/**
	 * Add an HTML Event to the widget's HTML Event Attribute. <b>Multiple</b> events can be added to a widget
	 * @param gei - Mouse, Window, Clipboard etc. events instances of AjwipEvents
	 */
	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}

	@Override
	public String toString() {
		String html = "<canvas";

		// Attributes are written as id, height, width, generic attributes, then events.
		if (id != null)
			html = html + " " + id;
		
		if (height != null)
			html = html + " " + height;
		
		if (width != null)
			html = html + " " + width;
		
		// Add the generic HTML Attributes, if any
		if (aga != null)
			html = html + aga.toString();
		
		// Add the HTML Events from Array List, if any
		for (GlobalEventInterface gei : globalEvents) {
			// The cast follows getType(), so a mismatched event throws ClassCastException, and
			// unknown types add nothing.
			switch (gei.getType()) {
			case CLIPBOARD:
				AjwipClipboardEvents ace = (AjwipClipboardEvents)gei;
				html = html + ace.toString();
				break;
			case FORM:
				AjwipFormEvents afe = (AjwipFormEvents)gei;
				html = html + afe.toString();
				break;
			case KEYBOARD:
				AjwipKeyboardEvents ake = (AjwipKeyboardEvents)gei;
				html = html + ake.toString();
				break;
			case MEDIA:
				AjwipMediaEvents ame = (AjwipMediaEvents)gei;
				html = html + ame.toString();
				break;
			case MISC:
				AjwipMiscEvents amie = (AjwipMiscEvents)gei;
				html = html + amie.toString();
				break;
			case MOUSE:
				AjwipMouseEvents amoe = (AjwipMouseEvents)gei;
				html = html + amoe.toString();
				break;
			case WINDOW:
				AjwipWindowEvents awe = (AjwipWindowEvents)gei;
				html = html + awe.toString();
				break;
			default:
				// do nothing
				break;
			}
		}
		html = html + ">";
		// The canvas is always written empty. With id "c" and width "300" the result is <canvas
		// id="c" width="300"></canvas>.
		html = html + "</canvas>";
		
		return html;
	}
}
