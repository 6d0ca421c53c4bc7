package htmlevents;

import ifaces.GlobalEventInterface;

import java.lang.reflect.Field;

import types.GlobalEventTypes;

/**
 * AjwipWindowEvents class generate HTML style code to add event control
 * utilities to objects defined inside AJWIP
 * 
 *
 */
public class AjwipWindowEvents implements GlobalEventInterface {

	
	/**
	 * Each of these 15 fields becomes an attribute named by its lowercased name, so onOffLine is
	 * written as onoffline and onOnLine as ononline.
	 */
	private String onAfterPrint = null;
	private String onBeforePrint = null;
	private String onBeforeUnload = null;
	/**
	 * A field of the same name exists in the media events class; the two are separate objects and
	 * are set independently.
	 */
	private String onError = null;
	private String onHashChange = null;
	private String onLoad = null;
	private String onMessage = null;
	private String onOffLine = null;
	private String onOnLine = null;
	private String onPageHide = null;
	private String onPageShow = null;
	private String onPopState = null;
	private String onResize = null;
	private String onStorage = null;
	private String onUnload = null;

	/**
	 * Set a function to execute when onAfterPrint event is triggered
	 * @param onAfterPrint javascript function to execute
	 */
	public void setOnAfterPrint(String onAfterPrint) {
		this.onAfterPrint = onAfterPrint;
	}

	/**
	 * Set a function to execute when onBeforePrint event is triggered
	 * @param onBeforePrint javascript function to execute
	 */
	public void setOnBeforePrint(String onBeforePrint) {
		this.onBeforePrint = onBeforePrint;
	}

	/**
	 * Set a function to execute when onBeforeUnload event is triggered
	 * @param onBeforeUnload javascript function to execute
	 */
	public void setOnBeforeUnload(String onBeforeUnload) {
		this.onBeforeUnload = onBeforeUnload;
	}

	/**
	 * Set a function to execute when onError event is triggered
	 * @param onError javascript function to execute
	 */
	public void setOnError(String onError) {
		this.onError = onError;
	}

	/**
	 * Set a function to execute when onHashChange event is triggered
	 * @param onHashChange javascript function to execute
	 */
	public void setOnHashChange(String onHashChange) {
		this.onHashChange = onHashChange;
	}

	/**
	 * Set a function to execute when onLoad event is triggered
	 * @param onLoad javascript function to execute
	 */
	public void setOnLoad(String onLoad) {
		this.onLoad = onLoad;
	}

	/**
	 * Set a function to execute when onMessage event is triggered
	 * @param onMessage javascript function to execute
	 */
	public void setOnMessage(String onMessage) {
		this.onMessage = onMessage;
	}

	/**
	 * Set a function to execute when onOffLine event is triggered
	 * @param onOffLine javascript function to execute
	 */
	public void setOnOffLine(String onOffLine) {
		this.onOffLine = onOffLine;
	}

	/**
	 * Set a function to execute when onOnLine event is triggered
	 * @param onOnLine javascript function to execute
	 */
	public void setOnOnLine(String onOnLine) {
		this.onOnLine = onOnLine;
	}

	/**
	 * Set a function to execute when onPageHide event is triggered
	 * @param onPageHide javascript function to execute
	 */
	public void setOnPageHide(String onPageHide) {
		this.onPageHide = onPageHide;
	}

	/**
	 * Set a function to execute when onPageShow event is triggered
	 * @param onPageShow javascript function to execute
	 */
	public void setOnPageShow(String onPageShow) {
		this.onPageShow = onPageShow;
	}

	/**
	 * Set a function to execute when onPopState event is triggered
	 * @param onPopState javascript function to execute
	 */
	public void setOnPopState(String onPopState) {
		this.onPopState = onPopState;
	}

	/**
	 * Set a function to execute when onResize event is triggered
	 * @param onResize javascript function to execute
	 */
	public void setOnResize(String onResize) {
		this.onResize = onResize;
	}

	/**
	 * Set a function to execute when onStorage event is triggered
	 * @param onStorage javascript function to execute
	 */
	public void setOnStorage(String onStorage) {
		this.onStorage = onStorage;
	}

	/**
	 * Set a function to execute when onUnload event is triggered
	 * @param onUnload javascript function to execute
	 */
	public void setOnUnload(String onUnload) {
		this.onUnload = onUnload;
	}

	
	@Override
	public String toString() {
		// Starts empty; unset handlers add nothing, so with none set the result is "".
		String html = "";
		// Attribute order follows getDeclaredFields, which Java does not guarantee.
		for(Field f : AjwipWindowEvents.class.getDeclaredFields()) {
			// An exception while reading one field drops only that field; the loop carries on with
			// the rest.
			try {
			String name = f.getName().toLowerCase();
			// Null values fail at toString() and are left out; an empty string still yields
			// onload="". Example: setOnLoad("init()") gives onload="init()" after a space. Values
			// are not escaped, so they must not contain a double quote.
			html = html + " " + name + "=\"" + f.get(this).toString() + "\"";
			} catch(NullPointerException e) {} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {}
		}
		return html;
	}

	/**
	 * Reports the window event group.
	 */
	@Override
	public GlobalEventTypes getType() {
		return GlobalEventTypes.WINDOW;
	}

	
}
