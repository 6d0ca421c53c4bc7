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
import ifaces.WidgetInterface;

import java.util.ArrayList;

import types.WidgetTypes;

/**
 * Creates HTML Blockquote tag code
 */
public class AjwipBlockQuote implements WidgetInterface {

	private String id = null;
	private String cite = null;
	private String text = null;
	private AjwipAttr aga = null;

	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<GlobalEventInterface>();

	
	public AjwipBlockQuote() {
	}

	public AjwipBlockQuote(String id) {
		// A null id is ignored, leaving no id attribute.
		if (id != null)
			this.id = "id=\"" + escapeAttr(id) + "\"";
	}

	private static String escapeAttr(String value) {
		return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;")
				.replace("'", "&#39;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Sets or changes the blockquote's HTML Id
	 * @param id
	 */
	public void setId(String id) {
		if (id != null)
			this.id = "id=\"" + escapeAttr(id) + "\"";
	}

	/**
	 * Provide the Cite ie., the URL of the quote (Optional)
	 * @param cite
	 */
	public void setCite(String cite) {
		// A null cite is written as cite="null" rather than being ignored.
		this.cite = "cite=\"" + escapeAttr(cite) + "\"";
	}

	public void setText(String text) {
		// The text is stored raw and written unescaped, so it may carry markup, and any literal <
		// or & must already be escaped by the caller.
		this.text = text;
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
		String html = "<blockquote";

		if (id != null)
			html = html + " " + id;

		if (cite != null)
			html = html + " " + cite;

		// Add the generic HTML Attributes, if any
		if (aga != null)
			html = html + aga.toString();
		
		// Add the HTML Events from Array List, if any
		for (GlobalEventInterface gei : globalEvents) {
			// Each event is cast by its reported type. A mismatch throws ClassCastException, and
			// unknown types add nothing. Events are written in the order added.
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
		
		// The body sits between two newlines. With null text the result is <blockquote>, an empty
		// line, then </blockquote>.
		html = html + ">\n";
		
		if (text != null)
			html = html + text;
		
		html = html + "\n</blockquote>";
		
		return html;
	}

	@Override
	public WidgetTypes getType() {
		// Identifies this widget as a blockquote through WidgetInterface.
		return WidgetTypes.BLOCKQUOTE;
	}
}
