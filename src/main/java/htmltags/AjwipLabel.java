/*
 * Builds a complete HTML label element. Setters store id, for and form as quoted attribute
 * fragments, and toString writes them in that order. It then adds the AjwipAttr text and each
 * event group, closes the start tag, adds the raw label text and ends with </label>. getType
 * reports FieldTypes.LABEL.
 */
package htmltags;

import enums.FieldTypes;

import htmlattr.AjwipAttr;

import htmlevents.AjwipClipboardEvents;
import htmlevents.AjwipFormEvents;
import htmlevents.AjwipKeyboardEvents;
import htmlevents.AjwipMediaEvents;
import htmlevents.AjwipMiscEvents;
import htmlevents.AjwipMouseEvents;
import htmlevents.AjwipWindowEvents;

import ifaces.FieldInterface;
import ifaces.GlobalEventInterface;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * The HTML LABEL element
 * 
 **/
public class AjwipLabel implements FieldInterface {

	// optional
	private String id = null;
	/**
	 * Holds a for="..." fragment naming the element this label belongs to; null omits it.
	 */
	private String elementId = null;
	private String formId = null;
	/**
	 * Raw text placed between the tags without quoting or changes.
	 */
	private String labelText = null;
	private AjwipAttr attr = null;
	
	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<GlobalEventInterface>();
	
	public AjwipLabel() {
		
	}
	
	public AjwipLabel(String id) {
		if ( id != null ) {
			this.id = "id=\"" + id + "\"";
		}
	}

	public void setId(String id) {
		if ( id != null ) {
			this.id = "id=\"" + id + "\"";
		}
	}
	
	/**
	 * Sets id and text in one step; a null labelText leaves the element empty.
	 */
	public AjwipLabel(String id, String labelText) {
		if ( id != null ) {
			this.id = "id=\"" + id + "\"";
		}
		this.labelText = labelText;
	}
	
	public void setElementId(String elementId) {
		this.elementId = "for=\"" + elementId + "\"";
	}

	public void setFormId(String formId) {
		this.formId = "form=\"" + formId + "\"";
	}

	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}

	public void setAttr(AjwipAttr attr) {
		this.attr = attr;
	}

	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}
	
	/**
	 * For example, new AjwipLabel("l1", "Name") followed by setElementId("name") yields <label
	 * id="l1" for="name">Name</label>.
	 */
	@Override
	public String toString() {
		String html = "<label";

		if (id != null) {
			html += " " + id;
		}
		if (elementId != null) {
			html += " " + elementId;
		}
		if (formId != null) {
			html += " " + formId;
		}
		if (attr != null) {
			html += attr.toString();
		}

		Iterator<GlobalEventInterface> iterator = this.globalEvents.iterator();
		while (iterator.hasNext()) {
			GlobalEventInterface gei = iterator.next();
			// Each case casts to the class matching getType, and types outside these seven cases
			// add nothing.
			switch (gei.getType()) {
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
		
		// Without text, the output is an empty pair, <label ...></label>.
		if (labelText != null) {
			html += labelText;
		}
		
		html += "</label>";
		
		return html;
	}
	
	@Override
	public FieldTypes getType() {
		return FieldTypes.LABEL;
	}
}
