package htmlevents;

import ifaces.GlobalEventInterface;

import java.lang.reflect.Field;

import types.GlobalEventTypes;

/**
 * AjwipClipboardEvents class can generate HTML code containing setted events
 * to catch and change events related to the HTML objects clipboard
 * 
 *
 */
public class AjwipClipboardEvents implements GlobalEventInterface {

	/**
	 * Each field's name, lowercased, is written out by toString as an attribute, so onCopy becomes
	 * oncopy and renaming a field changes the output.
	 */
	private String onCopy = null;
	private String onCut = null;
	private String onPaste = null;
	
/**
 * Sets the javascript function to execute while the onCopy event is triggered
 * @param onCopy name of javascript function to execute
 */
	public void setOnCopy(String onCopy) {
		this.onCopy = onCopy;
	}
/**
 * Sets the javascript function to execute while the onCut event is triggered
 * @param onCut name of javascript function to execute
 */
	public void setOnCut(String onCut) {
		this.onCut = onCut;
	}
/**
 * Sets the javascript function to execute while the onPaste event is triggered
 * @param onPaste name of javascript function to execute
 */
	public void setOnPaste(String onPaste) {
		this.onPaste = onPaste;
	}

	/**
	 * Returns a string containing an HTML style code to paste into Objects 
	 * defined inside AJWIP
	 * @return An HTML style code with the events setted
	 */
	@Override
	public String toString() {
		String html = "";
		for(Field f : AjwipClipboardEvents.class.getDeclaredFields()) {
			try {
			String name = f.getName().toLowerCase();
			// A null field throws NullPointerException at toString() and is skipped; an empty
			// string still gives oncopy="".
			html = html + " " + name + "=\"" + f.get(this).toString() + "\"";
			} catch(NullPointerException e) {} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {}
		}
		return html;
	}
	
	/**
	 * Reports the clipboard event group.
	 */
	@Override
	public GlobalEventTypes getType() {
		return GlobalEventTypes.CLIPBOARD;
	}
	
}
