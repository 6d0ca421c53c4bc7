package htmlevents;

import ifaces.GlobalEventInterface;

import java.lang.reflect.Field;

import types.GlobalEventTypes;

/**
 * AjwipFormEvents can generate HTML code defining events related to a HTML form
 * control. Forms that contain events like that can be save and send throw a
 * GET or POST method and this class helps to introduce functions for check 
 * or fix some data before send it to the server
 * 
 *
 */
public class AjwipFormEvents implements GlobalEventInterface {

	
	/**
	 * Every declared field is emitted by toString under its lowercased name, so any field added to
	 * this class becomes an attribute.
	 */
	private String onBlur = null;
	private String onChange = null;
	private String onContextMenu = null;
	private String onFocus = null;
	private String onInput = null;
	private String onInvalid = null;
	private String onReset = null;
	private String onSelect = null;
	private String onSearch = null;
	private String onSubmit = null;
	
	/**
	 * Defines the function which solves the onBlur event
	 * @param onBlur Javascript function to execute when the onBlur event happens
	 */
	public void setOnBlur(String onBlur) {
		this.onBlur = onBlur;
	}

	/**
	 * Defines the function which solves the onChange event
	 * @param onChange Javascript function to execute when the onChange event happens
	 */
	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}

	/**
	 * Defines the function which solves the onContextMenu event
	 * @param onContextMenu Javascript function to execute when the onContextMenu 
	 * event happens
	 */
	public void setOnContextMenu(String onContextMenu) {
		this.onContextMenu = onContextMenu;
	}

	/**
	 * Defines the function which solves the onFocus event
	 * @param onFocus Javascript function to execute when the onFocus event happens
	 */
	public void setOnFocus(String onFocus) {
		this.onFocus = onFocus;
	}

	/**
	 * Defines the function which solves the onInput event
	 * @param onInput Javascript function to execute when the onInput event happens
	 */
	public void setOnInput(String onInput) {
		this.onInput = onInput;
	}

	/**
	 * Defines the function which solves the onInvalid event
	 * @param onInvalid Javascript function to execute when the OnInvalid event happens
	 */
	public void setOnInvalid(String onInvalid) {
		this.onInvalid = onInvalid;
	}

	/**
	 * Defines the function which solves the onReset event
	 * @param onReset Javascript function to execute when the onReset event happens
	 */
	public void setOnReset(String onReset) {
		this.onReset = onReset;
	}
	
	/**
	 * Defines the function which solves the onSelect event
	 * @param onSelect Javascript function to execute when the onSelect event happens
	 */
	public void setOnSelect(String onSelect) {
		this.onSelect = onSelect;
	}

	/**
	 * Defines the function which solves the onSearch event
	 * @param onSearch Javascript function to execute when the onSearch event happens
	 */
	public void setOnSearch(String onSearch) {
		this.onSearch = onSearch;
	}

	/**
	 * Defines the function which solves the onSubmit event
	 * @param onSubmit Javascript function to execute when the onSubmit event happens
	 */
	public void setOnSubmit(String onSubmit) {
		this.onSubmit = onSubmit;
	}

	/**
	 * Return an string with event properties defined to place it into an HTML object
	 * @return onBlur = &quot;" + onBlur + "&quot;...
	 */
	@Override
	public String toString() {
		// Each attribute is appended with a leading space, so the result can follow a tag name
		// directly; with nothing set it stays empty.
		String html = "";
		// getDeclaredFields gives no guaranteed order, so attribute order in the output is not
		// fixed.
		for(Field f : AjwipFormEvents.class.getDeclaredFields()) {
			// Private fields can be read here because the caller is the declaring class; a null
			// field throws NullPointerException at toString() and is left out.
			try {
			String name = f.getName().toLowerCase();
			// Values go in unescaped, so a double quote inside one ends the attribute early.
			// Example: setOnSubmit("check()") gives onsubmit="check()".
			html = html + " " + name + "=\"" + f.get(this).toString() + "\"";
			} catch(NullPointerException e) {} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {}
		}
		return html;
	}

	/**
	 * Reports the form event group.
	 */
	@Override
	public GlobalEventTypes getType() {
		return GlobalEventTypes.FORM;
	}



	
}
