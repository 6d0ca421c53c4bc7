/*
 * Builds the HTML markup for a textarea element. String setters store escaped name="value"
 * fragments and boolean setters store flags. toString joins them into one tag in a fixed order,
 * followed by the escaped text body. Each setter overwrites its earlier value, so the last call
 * wins.
 */
package calvovan;

import enums.FieldTypes;

import ifaces.FieldInterface;

/**
 * Example:
 * <p>
 * &lt;textarea rows="4" cols="50">At w3schools.com you will learn how to make a website. We offer free tutorials in all web development technologies.&lt;/textarea>
 */
public class AjwipTextArea implements FieldInterface {

	/**
	 * Like the other string fields, holds the full attribute fragment rather than the bare value;
	 * text is the exception and holds only the escaped body.
	 */
	private String id = null;
	private String name = null;
	private String cols = null;
	private String rows = null;
	private String formId = null;
	private String maxLength = null; 
	private String placeHolder = null;
	private String text = null;
	private boolean autoFocus = false;
	private boolean disabled = false;
	private boolean readonly = false;
	private boolean wrap = false;
	private boolean required = false; 

	public AjwipTextArea() {
	}
	
	public AjwipTextArea(final String id) {
		if (null != id)
			this.id = "id=\"" + escape(id) + "\"";
	}
	
	/**
	 * A null id keeps the earlier value instead of clearing it.
	 */
	public void setId(final String id) {
		if (null != id) 
			this.id = "id=\"" + escape(id) + "\"";
	}	
	
	public void setName(final String name) {
		this.name = "name=\"" + escape(name) + "\"";
	}
	
	public void setCols(final String cols) {
		this.cols = "cols=\"" + escape(cols) + "\"";
	}
	
	public void setRows(final String rows) {
		this.rows = "rows=\"" + escape(rows) + "\"";
	}
	
	/**
	 * Escaping here lets the body hold characters such as < without ending the element early; for
	 * example a</textarea> becomes a&lt;/textarea&gt;.
	 */
	public void setText(final String text) {
		this.text = escape(text);
	}
	
	public void setForm(final String formId) {
		this.formId = "form=\"" + escape(formId) + "\"";
	}
	
	public void setMaxLength(final String maxLength) {
		this.maxLength = "maxlength=\"" + escape(maxLength) + "\"";
	}
	
	public void setPlaceHolder(final String placeHolder) {
		this.placeHolder = "placeholder=\"" + escape(placeHolder) + "\"";
	}
	
	public void setAutoFocus(final boolean autoFocus) {
		this.autoFocus = autoFocus;
	}
	
	public void setDisabled(final boolean disabled) {
		this.disabled = disabled;
	}
	
	public void setReadonly(final boolean readonly) {
		this.readonly = readonly;
	}

	public void setWrap(final boolean wrap) {
		this.wrap = wrap;
	}

	public void setRequired(final boolean required) {
		this.required = required;
	}
	
	@Override
	public String toString() {
		String html = "<textarea";
		
		if (null != this.id)
			html += " " + this.id;
		
		if (null != this.name)
			html += " " + this.name;
		
		if (null != this.cols)
			html += " " + this.cols;
		
		if (null != this.rows)
			html += " " + this.rows;
		
		// The placeholder is written only while no text is set, so calling setText after
		// setPlaceHolder hides the placeholder even though its fragment stays stored.
		if (null != this.placeHolder && null == this.text)
			html += " " + this.placeHolder;
		
		if (null != this.maxLength)
			html += " " + this.maxLength;
		
		if (null != this.formId)
			html += " " + this.formId;
		
		// Each flag renders as a bare attribute name when true and is left out entirely when
		// false, so there is no way to emit an explicit false value.
		if (true == this.autoFocus)
			html += " autofocus";
		
		if (true == this.disabled)
			html += " disabled";
		
		if (true == this.readonly)
			html += " readonly";
		
		if (true == this.required)
			html += " required";
		
		if (true == this.wrap)
			html += " wrap";
		
		html += ">";
		
		if (null != this.text)
			html += this.text;
		
		html += "</textarea>";
		
		return html;
	}
	
	@Override
	public FieldTypes getType() {
		return FieldTypes.TEXTAREA;
	}

	/**
	 * Same entity replacement as the other elements, for example < becomes &lt;. Null returns
	 * null.
	 */
	private static String escape(final String value) {
		if (null == value)
			return null;
		final StringBuilder sb = new StringBuilder(value.length());
		for (final char c : value.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c); break;
			}
		}
		return sb.toString();
	}

}
