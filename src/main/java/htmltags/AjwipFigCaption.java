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
 * Class to emulate the <figcaption> HTML tag.
 * 
 */
public class AjwipFigCaption {

	/**
	 * id holds the formatted id="..." fragment. text is written unchanged between the tags.
	 */
	private String id = null;
	private String text = null;
	private AjwipAttr aga = null;
	
	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<>();
	
	/**
	 * Zero argument constructor.
	 */
	public AjwipFigCaption() {
		super();
	}
	
	/**
	 * Constructor requiring a String and setting it as id.
	 * 
	 * @param id
	 */
	public AjwipFigCaption(String id) {
		super();
		if (id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}
	
	/**
	 * Setting an id to this Object.
	 * 
	 * @param id
	 */
	public void setId(String id) {
		if (id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}
	
	/**
	 * Setting the text or caption related to the element figure.
	 * 
	 * @param text
	 */
	public void setText(String text) {
		this.text = text;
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
	 * Method to add a global event to the <figcaption> tag.
	 * 
	 * @param gei
	 */
	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}
	
	/**
	 * For example, id "c" and text "Fig 1" render as <figcaption id="c">Fig 1</figcaption>. With
	 * null text the element is empty but still closed.
	 */
	@Override
	public String toString() {
		String html = "<figcaption";
		if (id != null) {
			html += " " + id;
		}
		if (aga != null) {
			// No space is inserted before the attribute string.
			html += aga.toString();
		}
		for(GlobalEventInterface gei : globalEvents) {
			// Each cast needs getType to match the event's class, or ClassCastException is thrown.
			// Unmatched types add nothing.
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
		if (text != null) {
			html += text;
		}
		html += "</figcaption>";
		return html;
	}
	
	

}
