/*
 * Builds the opening markup of an HTML fieldset, optionally followed by its legend. Setters store
 * ready-made attribute fragments, and toString assembles them. The output stops before any grouped
 * controls and never closes the element.
 */
package calvovan;

import enums.FieldTypes;

import ifaces.FieldInterface;

public class AjwipFieldset implements FieldInterface {
	private String id = null;
	private String name = null;
	private String legend = null;
	private boolean disabled = false;

	//-------------------------------------------------------------------------------------------------
	public AjwipFieldset() {}
	
	//-------------------------------------------------------------------------------------------------
	public AjwipFieldset(String id) {
		if(id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}
	
	//-------------------------------------------------------------------------------------------------
	public void setId(String id) {
		// A null id is ignored and keeps any earlier id.
		if(id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}
	
	//-------------------------------------------------------------------------------------------------
	public void setName(String name) {
		// The argument is not checked, so every call sets the attribute.
		this.name = "name=\"" + name + "\"";
	}
	
	//-------------------------------------------------------------------------------------------------
	public void setLegend(String legend) {
		this.legend = legend;
	}
	
	//-------------------------------------------------------------------------------------------------
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	
	//-------------------------------------------------------------------------------------------------
	@Override
	public String toString() {
		// Unlike the button builder, the disabled flag is written before id and name.
		String html = "<fieldset";
		if(disabled) {
			html += " disabled";
		}
		if(id != null) {
			html += " " + id;
		}
		if(name != null) {
			html += " " + name;
		}
		html += ">";
		// The legend goes on its own indented line. For example, setLegend("Login") alone gives
		// <fieldset>, a newline, "   <legend>Login</legend>", then a newline.
		if(legend != null) {
			html += "\n   <legend>" + legend + "</legend>\n";
		}
		return html;
	}
	
	//-------------------------------------------------------------------------------------------------
	@Override
	public FieldTypes getType() {
		return FieldTypes.FIELDSET;
	}

	//-------------------------------------------------------------------------------------------------
}
