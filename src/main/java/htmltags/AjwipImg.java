/*
 * Builds the text of an HTML img start tag. Setters store each attribute as a ready-made
 * name="value" fragment. toString joins the non-null fragments in a fixed order, then adds the
 * AjwipAttr text and each registered event group, and closes with ">". As a WidgetInterface it
 * reports WidgetTypes.IMG.
 */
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
import java.util.Iterator;

import types.WidgetTypes;

public class AjwipImg implements WidgetInterface {
	
	/**
	 * Each of these fields holds a complete attribute fragment rather than the raw value, and null
	 * leaves that attribute out of the tag.
	 */
	private String id = null;
	private String alt = null;
	private String height = null;
	private String width = null;
	private String longdesc = null;
	private String src = null;
	private String useMap = null;
	/**
	 * This is a boolean attribute: when true, toString writes a bare ismap with no value.
	 */
	private boolean isMap = false;
	private AjwipAttr attr = null;
	
	/**
	 * Event groups are kept in the order added, and toString appends them in that order with
	 * duplicates included.
	 */
	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<GlobalEventInterface>();
	
	public AjwipImg() {
		
	}
	
	public AjwipImg(String id) {
		if ( id != null ) {
			this.id = "id=\"" + id + "\"";
		}
	}
	
	/**
	 * A null id is ignored, so an earlier id stays; the other setters have no null check.
	 */
	public void setId(String id) {
		if ( id != null ) {
			this.id = "id=\"" + id + "\"";
		}
	}

	public void setAlt(String alt) {
		this.alt = "alt=\"" + alt + "\"";
	}

	/**
	 * The number is turned into text and passed to the private overload, so setHeight(120) stores
	 * height="120".
	 */
	public void setHeight(int height) {
		this.setHeight("" + height);
	}
	private void setHeight(String height) {
		this.height = "height=\"" + height + "\"";
	}

	public void setWidth(int width) {
		this.setWidth("" + width);
	}
	private void setWidth(String width) {
		this.width = "width=\"" + width + "\"";
	}

	public void setLongdesc(String longdesc) {
		this.longdesc = "longdesc=\"" + longdesc + "\"";
	}

	/**
	 * Only src goes through AjwipAudio.escapeAttr before quoting; the other values are stored as
	 * given.
	 */
	public void setSrc(String src) {
		this.src = "src=\"" + AjwipAudio.escapeAttr(src) + "\"";
	}

	public void setUsemap(String useMap) {
		this.useMap = "usemap=\"" + useMap + "\"";
	}

	public void setIsmap() {
		this.isMap  = true;
	}

	public void setAttr(AjwipAttr attr) {
		this.attr = attr;
	}

	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}
	
	/**
	 * For example, new AjwipImg("logo") with setWidth(40) and setIsmap() yields <img id="logo"
	 * width="40" ismap>.
	 */
	@Override
	public String toString() {
		String html = "<img";

		if (id != null) {
			html += " " + id;
		}
		if (src != null) {
			html += " " + src;
		}
		if (alt != null) {
			html += " " + alt;
		}
		if (height != null) {
			html += " " + height;
		}
		if (width != null) {
			html += " " + width;
		}
		if (longdesc != null) {
			html += " " + longdesc;
		}
		if (useMap != null) {
			html += " " + useMap;
		}
		if (isMap) {
			html += " ismap";
		}
		if (attr != null) {
			html += attr.toString();
		}

		Iterator<GlobalEventInterface> iterator = this.globalEvents.iterator();
		while (iterator.hasNext()) {
			GlobalEventInterface gei = iterator.next();
			// Each case casts to the class that matches the reported type, so an event whose class
			// disagrees with getType throws ClassCastException.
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

		// No end tag is written: the output is the start tag only.
		html += ">";
		return html;
		
	}

	@Override
	public WidgetTypes getType() {		
		return WidgetTypes.IMG;
	}
}
