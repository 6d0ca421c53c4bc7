package htmlevents;

import ifaces.GlobalEventInterface;

import java.lang.reflect.Field;

import types.GlobalEventTypes;

/**
 * AjwipMiscEvents class generate HTML style code to add event control
 * utilities to objects defined inside AJWIP
 * 
 *
 */

public class AjwipMiscEvents implements GlobalEventInterface {

	
	

	/**
	 * Set by setOnErrorMisc, and emitted as onerror, since toString lowercases the field name
	 * exactly as declared.
	 */
	private String onError = null;
	private String onShow = null;
	private String onToggle = null;
	

	/**
	 * Set a function to execute when onErrorMisc event is triggered
	 * @param onErrorMisc javascript function to execute
	 */
	public void setOnErrorMisc(String onErrorMisc) {
		this.onError = onErrorMisc;
	}

	/**
	 * Set a function to execute when onShow event is triggered
	 * @param onShow javascript function to execute
	 */
	public void setOnShow(String onShow) {
		this.onShow = onShow;
	}

	/**
	 * Set a function to execute when onToggle event is triggered
	 * @param onToggle javascript function to execute
	 */
	public void setOnToggle(String onToggle) {
		this.onToggle = onToggle;
	}

	@Override
	public String toString() {
		// Builds name="value" with a leading space for each non-null field; null ones throw at
		// toString() and are skipped, so none set gives "".
		String html = "";
		for(Field f : AjwipMiscEvents.class.getDeclaredFields()) {
			try {
			String name = f.getName().toLowerCase();
			html = html + " " + name + "=\"" + f.get(this).toString() + "\"";
			} catch(NullPointerException e) {} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {}
		}
		return html;
	}

	/**
	 * Reports the misc event group.
	 */
	@Override
	public GlobalEventTypes getType() {
		return GlobalEventTypes.MISC;
	}

}
