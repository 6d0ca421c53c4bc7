/*
 * Builds the HTML markup for one button form control. Each setter stores its attribute already
 * rendered as a complete name="value" fragment, or as a boolean flag. toString joins the non-null
 * fragments in a fixed order inside the opening tag, adds the text as the element body and closes
 * the tag. getType reports the control's kind through FieldInterface. Setters can be called in any
 * order and repeated, and a later call replaces an earlier one, except where a null argument is
 * ignored.
 */
package calvovan;

import enums.ButtonEnum;
import enums.EnctypeEnum;
import enums.FieldTypes;
import enums.MethodEnum;
import enums.TargetEnum;

import ifaces.FieldInterface;

public class AjwipButton implements FieldInterface {
	/**
	 * String fields hold the full attribute text, not the raw value; null means the attribute is
	 * left out of the markup.
	 */
	private String id = null;
	private String name = null;
	private String buttonType = null;
	private String target = null;
	private String formMethod = null;
	private String value = null;
	private String txt = null;
	private String formId = null;
	private String formAction = null;
	private String formEnctype = null;
	/**
	 * Boolean attributes are written as bare words, and only when true.
	 */
	private boolean noValidate = false;
	private boolean isAutofocus = false;
	private boolean isDisabled = false;

	//-------------------------------------------------------------------------------------------------
	public AjwipButton() {

	}

	//-------------------------------------------------------------------------------------------------
	public AjwipButton(String id) {
		// A null id leaves the element without an id attribute.
		if(id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}

	//-------------------------------------------------------------------------------------------------
	public void setId(String id) {
		if(id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}

	//-------------------------------------------------------------------------------------------------
	public void setName(String name) {
		// Unlike setId, the argument is not checked, so every call sets the attribute.
		this.name = "name=\"" + name + "\"";
	}
	//-------------------------------------------------------------------------------------------------
	public void setText(String txt) {
		// The text is stored as given and later placed between the tags unchanged, so it can
		// contain markup.
		this.txt = txt;
	}
	//-------------------------------------------------------------------------------------------------
	public void setAutofocus(boolean autofocus) {
		isAutofocus = autofocus;
	}
	//-------------------------------------------------------------------------------------------------
	public void setDisabled(boolean disabled) {
		isDisabled = disabled;
	}
	//-------------------------------------------------------------------------------------------------
	public void setForm(String formId) {
		this.formId = "form=\"" + formId + "\"";
	}

	//-------------------------------------------------------------------------------------------------
	public void setFormAction(String formAction) {
		this.formAction = "formaction=\"" + formAction + "\"";
	}

	//-------------------------------------------------------------------------------------------------
	public void setNoValidate(boolean noValidate) {
		this.noValidate = noValidate;
	}

	//-------------------------------------------------------------------------------------------------
	public void setFormEnctype(EnctypeEnum enctype) {
		// Each constant maps to a fixed encoding type. A null argument makes the switch throw
		// NullPointerException.
		switch(enctype) {
		case APP_X_WWW:
			this.formEnctype = "formEnctype=\"application/x-www-form-urlencoded\"";
			break;
		case MULTI_FORM_DATA:
			this.formEnctype = "formEnctype=\"multipart/form-data\"";
			break;
		case TEXT_PLAIN:
			this.formEnctype = "formEnctype=\"text/plain\"";
			break;
		default:
			break;
		}
	}

	//-------------------------------------------------------------------------------------------------
	public void setMethod(MethodEnum formMethod) {
		// GET and POST map to lowercase attribute values. A value that matches no case leaves any
		// earlier setting in place.
		switch(formMethod) {
		case GET:
			this.formMethod = "formmethod=\"get\"";
			break;
		case POST:
			this.formMethod = "formmethod=\"post\"";
			break;
		default:
			break;
		}
	}

	//-------------------------------------------------------------------------------------------------
	public void setType(ButtonEnum buttonType) {
		// The three kinds map one-to-one onto the type attribute values.
		switch(buttonType) {
		case BUTTON:
			this.buttonType = "type=\"button\"";
			break;
		case RESET:
			this.buttonType = "type=\"reset\"";
			break;
		case SUBMIT:
			this.buttonType = "type=\"submit\"";
			break;
		default:
			break;
		}
	}

	//-------------------------------------------------------------------------------------------------
	public void setTarget(TargetEnum target, String frameName) {
		// The four named choices map to the reserved underscore keywords and ignore frameName.
		// FRAMENAME uses frameName instead, and a null frameName leaves the previous target
		// unchanged.
		switch(target) {
		case BLANK:
			this.target = "formtarget=\"_blank\"";
			break;
		case SELF:
			this.target = "formtarget=\"_self\"";
			break;
		case PARENT:
			this.target = "formtarget=\"_parent\"";
			break;
		case TOP:
			this.target = "formtarget=\"_top\"";
			break;
		case FRAMENAME:
			if(frameName != null) {
				this.target = "formtarget=\"" + frameName + "\"";
			}
			break;
		default:
			break;
		}
	}

	//-------------------------------------------------------------------------------------------------
	public void setValue(String value) {
		this.value = "value=\"" + value + "\"";
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	public String toString() {
		// Attribute order is fixed whatever order the setters ran in. For example, setText("Send")
		// then setType(SUBMIT) then setId("ok") gives <button id="ok" type="submit">Send</button>.
		String html = "<button";
		if(id != null) {
			html += " " + id;
		}
		if(name != null) {
			html += " " + name;
		}
		if(buttonType != null) {
			html += " " + buttonType;
		}
		if(value != null) {
			html += " " + value;
		}
		if(formId != null) {
			html += " " + formId;
		}
		if(formAction != null) {
			html += " " + formAction;
		}
		if(formEnctype != null) {
			html += " " + formEnctype;
		}
		if(formMethod != null) {
			html += " " + formMethod;
		}
		if(target != null) {
			html += " " + target;
		}
		// Boolean flags always come after all valued attributes.
		if(noValidate) {
			html += " formnovalidate";
		}
		if(isAutofocus) {
			html += " autofocus";
		}
		if(isDisabled) {
			html += " disabled";
		}
		html += ">";
		// With no text set, the result is an empty element such as <button></button>.
		if(txt != null) {
			html += txt;
		}
		html += "</button>";
		return html;
	}

	//-------------------------------------------------------------------------------------------------
	@Override
	public FieldTypes getType() {
		// Identifies this builder as a button to code that handles FieldInterface values.
		return FieldTypes.BUTTON;
	}

	//-------------------------------------------------------------------------------------------------
}
