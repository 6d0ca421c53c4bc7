package htmlevents;

import ifaces.GlobalEventInterface;

import java.lang.reflect.Field;

import types.GlobalEventTypes;

/**
 * AjwipKeyboardEvents class generate HTML style code to add event control
 * utilities to objects defined inside AJWIP
 * 
 *
 */
public class AjwipKeyboardEvents implements GlobalEventInterface {

	/**
	 * Lowercased field names become the attribute names, so onKeyDown is written as onkeydown.
	 */
	private String onKeyDown = null;
	private String onKeyPress = null;
	private String onKeyUp = null;
	
	/**
	 * Set a function to execute when is triggered the onKeyDown event
	 * @param onKeyDown javascript function to execute
	 */
	public void setOnKeyDown(String onKeyDown) {
		this.onKeyDown = onKeyDown;
	}
	
	/**
	 * Set a function to execute when is triggered the onKeyPress event
	 * @param onKeyPress javascript function to execute
	 */
	public void setOnKeyPress(String onKeyPress) {
		this.onKeyPress = onKeyPress;
	}
	
	/**
	 * Set a function to execute when is triggered the onKeyUp event
	 * @param onKeyUp javascript function to execute
	 */
	public void setOnKeyUp(String onKeyUp) {
		this.onKeyUp = onKeyUp;
	}

	/**
	 * Returns a string containing an HTML style code defined by attributes 
	 * values setted
	 * @return html.onKeyDown="functionName" ...
	 */
	@Override
	public String toString() {
		String html = "";
		for(Field f : AjwipKeyboardEvents.class.getDeclaredFields()) {
			try {
			String name = f.getName().toLowerCase();
			// Null handlers are skipped through the caught exception; set ones give, for example,
			// onkeyup="f()", each preceded by a space.
			html = html + " " + name + "=\"" + f.get(this).toString() + "\"";
			} catch(NullPointerException e) {} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {}
		}
		return html;
	}
	

	/**
	 * Reports the keyboard event group.
	 */
	@Override
	public GlobalEventTypes getType() {
		return GlobalEventTypes.KEYBOARD;
	}
}
