package htmlevents;

import ifaces.GlobalEventInterface;

import java.lang.reflect.Field;

import types.GlobalEventTypes;

/**
 * AjwipMouseEvents class generate HTML style code to add event control
 * utilities to objects defined inside AJWIP
 * 
 *
 */
public class AjwipMouseEvents implements GlobalEventInterface {

	
	/**
	 * These 16 fields are each written by toString under their lowercased name, so onDblClick
	 * becomes ondblclick. Any field added to this class would be emitted too.
	 */
	private String onClick = null;
	private String onDblClick = null;
	private String onDrag = null;
	private String onDragEnd = null;
	private String onDragEnter = null;
	private String onDragLeave = null;
	private String onDragOver = null;
	private String onDragStart = null;
	private String onDrop = null;
	private String onMouseDown = null;
	private String onMouseMove = null;
	private String onMouseOut = null;
	private String onMouseOver = null;
	private String onMouseUp = null;
	private String onScroll = null;
	private String onWheel = null;

	/**
	 * Set a function to execute when onClick event is triggered
	 * @param onClick javascript function to execute
	 */
	public void setOnClick(String onClick) {
		// A null argument clears the handler, which is then left out of the output.
		this.onClick = onClick;
	}

	/**
	 * Set a function to execute when onDblClick event is triggered
	 * @param onDblClick javascript function to execute
	 */
	public void setOnDblClick(String onDblClick) {
		this.onDblClick = onDblClick;
	}

	/**
	 * Set a function to execute when onDrag event is triggered
	 * @param onDrag javascript function to execute
	 */
	public void setOnDrag(String onDrag) {
		this.onDrag = onDrag;
	}

	/**
	 * Set a function to execute when onDragEnd event is triggered
	 * @param onDragEnd javascript function to execute
	 */
	public void setOnDragEnd(String onDragEnd) {
		this.onDragEnd = onDragEnd;
	}

	/**
	 * Set a function to execute when onDragEnter event is triggered
	 * @param onDragEnter javascript function to execute
	 */
	public void setOnDragEnter(String onDragEnter) {
		this.onDragEnter = onDragEnter;
	}

	/**
	 * Set a function to execute when onDragLeave event is triggered.
	 * Event generated when element is dragged out of a location
	 * @param onDragLeave javascript function to execute
	 */
	public void setOnDragLeave(String onDragLeave) {
		this.onDragLeave = onDragLeave;
	}

	/**
	 * Set a function to execute when onDragOver event is triggered
	 * @param onDragOver javascript function to execute
	 */
	public void setOnDragOver(String onDragOver) {
		this.onDragOver = onDragOver;
	}

	/**
	 * Set a function to execute when onDragStart event is triggered
	 * @param onDragStart javascript function to execute
	 */
	public void setOnDragStart(String onDragStart) {
		this.onDragStart = onDragStart;
	}

	/**
	 * Set a function to execute when onDrop event is triggered
	 * @param onDrop javascript function to execute
	 */
	public void setOnDrop(String onDrop) {
		this.onDrop = onDrop;
	}

	/**
	 * Set a function to execute when onMouseDown event is triggered
	 * @param onMouseDown javascript function to execute
	 */
	public void setOnMouseDown(String onMouseDown) {
		this.onMouseDown = onMouseDown;
	}

	/**
	 * Set a function to execute when onMouseMove event is triggered
	 * @param onMouseMove javascript function to execute
	 */
	public void setOnMouseMove(String onMouseMove) {
		this.onMouseMove = onMouseMove;
	}

	/**
	 * Set a function to execute when onMouseOut event is triggered
	 * @param onMouseOut javascript function to execute
	 */
	public void setOnMouseOut(String onMouseOut) {
		this.onMouseOut = onMouseOut;
	}

	/**
	 * Set a function to execute when onMouseOver event is triggered
	 * @param onMouseOver javascript function to execute
	 */
	public void setOnMouseOver(String onMouseOver) {
		this.onMouseOver = onMouseOver;
	}

	/**
	 * Set a function to execute when onMouseUp event is triggered
	 * @param onMouseUp javascript function to execute
	 */
	public void setOnMouseUp(String onMouseUp) {
		this.onMouseUp = onMouseUp;
	}

	/**
	 * Set a function to execute when onScroll event is triggered
	 * @param onScroll javascript function to execute
	 */
	public void setOnScroll(String onScroll) {
		this.onScroll = onScroll;
	}

	/**
	 * Set a function to execute when onWheel event is triggered
	 * @param onWheel javascript function to execute
	 */
	public void setOnWheel(String onWheel) {
		this.onWheel = onWheel;
	}

	@Override
	public String toString() {
		// Each attribute is appended with a leading space so the whole string can follow the tag
		// name; with no handler set it stays empty.
		String html = "";
		// getDeclaredFields returns fields in no guaranteed order, so output order may differ from
		// declaration order.
		for(Field f : AjwipMouseEvents.class.getDeclaredFields()) {
			// Private fields can be read here without setAccessible because the caller is the
			// declaring class.
			try {
			String name = f.getName().toLowerCase();
			// Values are copied verbatim, and a double quote inside one ends the attribute.
			// Example: onClick "a()" and onWheel "b()" give onclick="a()" onwheel="b()". Null
			// values throw NullPointerException and are skipped.
			html = html + " " + name + "=\"" + f.get(this).toString() + "\"";
			} catch(NullPointerException e) {} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {}
		}
		return html;
	}

	/**
	 * Reports the mouse event group.
	 */
	@Override
	public GlobalEventTypes getType() {
		return GlobalEventTypes.MOUSE;
	}




}
