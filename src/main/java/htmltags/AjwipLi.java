/*
 * Builds an HTML li element. id and value are stored as quoted fragments. toString writes them,
 * the AjwipAttr text and each event group into the start tag, then the item text and </li>. Unlike
 * the other tags, it implements no interface and has no getType.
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

import java.util.ArrayList;
import java.util.Iterator;

public class AjwipLi {
	
	private String id = null;
	private String value = null;
	private String liText = null;
	private AjwipAttr attr = null;
	
	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<GlobalEventInterface>();
	
	public AjwipLi() {
		
	}
	
	public AjwipLi(String id) {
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
	 * Stored as value="..."; only setId checks for null, so a null argument becomes the text null
	 * inside the quotes.
	 */
	public void setValue(String value) {
		this.value = "value=\"" + value + "\"";
	}
	
	public void setLiText(String liText) {
		this.liText = liText;
	}

	public void setAttr(AjwipAttr attr) {
		this.attr = attr;
	}

	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}

	
	/**
	 * For example, setId("a") and setLiText("One") yield <li id="a">, a newline, then One</li>.
	 */
	@Override
	public String toString() {
		String html = "<li";

		if (id != null) {
			html += " " + id;
		}
		if (value != null) {
			html += " " + value;
		}
		if (attr != null) {
			html += attr.toString();
		}

		Iterator<GlobalEventInterface> iterator = this.globalEvents.iterator();
		while (iterator.hasNext()) {
			GlobalEventInterface gei = iterator.next();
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

		// The start tag ends with a newline, so the item text always begins on its own line.
		html += ">\n";

		// liText is inserted raw, and null gives an empty item.
		if (liText != null) {
			html += liText;
		}

		html += "</li>";

		return html;
	}
}
