/*
 * Builds the HTML markup for one input element from values given through setters. Each string
 * setter stores a complete attribute (name, equals sign and quoted value) in its own field, and
 * free text first passes through escapeAttribute; enum setters store fixed attribute text instead.
 * The boolean setters only flip flags that stand for bare attributes. toString adds each non-null
 * field and each true flag after "<input" in a fixed sequence and closes with ">". Setters can
 * therefore be called in any order, and a later call replaces the earlier value of the same
 * attribute.
 */
package calvovan;

import enums.AcceptEnum;
import enums.AlignEnum;
import enums.EnctypeEnum;
import enums.FieldTypes;
import enums.InputEnum;
import enums.MethodEnum;
import enums.TargetEnum;

import ifaces.FieldInterface;

public class AjwipInput implements FieldInterface {
	/**
	 * Each of these fields holds either finished attribute text ready to print or null, and null
	 * means toString leaves that attribute out.
	 */
	private String id = null;
	private String name = null;
	private String inputType = null;
	private String formTarget = null;
	private String formMethod = null;
	private String accept = null;
	private String align = null;
	private String value = null;
	private String alt = null;

	private String height = null;
	private String width = null;
	private String form = null;
	private String formAction = null;
	private String formEnctype = null;
	private String list = null;
	private String min = null;
	private String max = null;
	private String maxLength = null;
	private String pattern = null;
	private String placeHolder = null;
	private String size = null;
	private String step = null;

	/**
	 * When true, each flag is printed as a bare attribute name with no value.
	 */
	private boolean noValidate = false;
	private boolean isAutofocus = false;
	private boolean isDisabled = false;
	private boolean isComplete = false;
	private boolean isChecked = false;
	private boolean isMultiple = false;
	private boolean isReadonly = false;
	private boolean isRequired = false;

	public AjwipInput() {
	}

	/**
	 * A null id leaves the field null, so no id attribute is printed, the same as with the
	 * no-argument constructor.
	 */
	public AjwipInput(String id) {
		if (id != null) {
			this.id = "id=\"" + escapeAttribute(id) + "\"";
		}
	}

	/**
	 * Escapes the five HTML-special characters in one pass, so the result can sit inside double
	 * quotes. Each character is handled once, so an ampersand is never escaped twice. Example:
	 * a"b&c becomes a&quot;b&amp;c.
	 */
	private static String escapeAttribute(String text) {
		// String.valueOf turns a null argument into the text null rather than throwing. Setters
		// without their own null check therefore print, for example, name="null".
		String str = String.valueOf(text);
		// The initial capacity is only the input length; the builder grows when an entity such as
		// &quot; makes the output longer.
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Ignores null and keeps any earlier id, unlike the other string setters.
	 */
	public void setId(String id) {
		if (id != null) {
			this.id = "id=\"" + escapeAttribute(id) + "\"";
		}
	}

	public void setName(String name) {
		this.name = "name=\"" + escapeAttribute(name) + "\"";
	}

	public void setAutofocus(boolean autofocus) {
		isAutofocus = autofocus;
	}

	public void setDisabled(boolean disabled) {
		isDisabled = disabled;
	}

	public void setComplete(boolean complete) {
		isComplete = complete;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public void setMultiple(boolean multiple) {
		isMultiple = multiple;
	}

	public void setReadOnly(boolean readOnly) {
		isReadonly = readOnly;
	}

	public void setRequired(boolean required) {
		isRequired = required;
	}

	public void setForm(String form) {
		this.form = "form=\"" + escapeAttribute(form) + "\"";
	}

	public void setFormAction(String formAction) {
		this.formAction = "formaction=\"" + escapeAttribute(formAction) + "\"";
	}

	public void setNoValidate(boolean noValidate) {
		this.noValidate = noValidate;
	}

	public void setAlt(String alt) {
		this.alt = "alt=\"" + escapeAttribute(alt) + "\"";
	}

	public void setHeight(int height) {
		// The int is turned into decimal text, for example 40 becomes height="40". That text holds
		// only digits and maybe a minus sign, so it is not escaped.
		setHeight(height + "");
	}

	/**
	 * Stores its argument without escaping. It is private and is called only from the int overload
	 * above.
	 */
	private void setHeight(String height) {
		this.height = "height=\"" + height + "\"";
	}

	public void setWidth(int width) {
		setWidth(width + "");
	}

	private void setWidth(String width) {
		this.width = "width=\"" + width + "\"";
	}

	public void setAccept(String accept) {
		this.accept = "accept=\"" + escapeAttribute(accept) + "\"";
	}

	public void setList(String list) {
		this.list = "list=\"" + escapeAttribute(list) + "\"";
	}

	public void setMin(String min) {
		this.min = "min=\"" + escapeAttribute(min) + "\"";
	}

	public void setMax(String max) {
		this.max = "max=\"" + escapeAttribute(max) + "\"";
	}

	public void setMaxLength(String maxLength) {
		this.maxLength = "maxlength=\"" + escapeAttribute(maxLength) + "\"";
	}

	public void setPattern(String pattern) {
		this.pattern = "pattern=\"" + escapeAttribute(pattern) + "\"";
	}

	public void setPlaceholder(String placeHolder) {
		this.placeHolder = "placeholder=\"" + escapeAttribute(placeHolder) + "\"";
	}

	public void setSize(String size) {
		this.size = "size=\"" + escapeAttribute(size) + "\"";
	}

	public void setStep(String step) {
		this.step = "step=\"" + escapeAttribute(step) + "\"";
	}

	/**
	 * Switching on a null enum throws NullPointerException, which holds for every enum setter
	 * here. This overload writes fixed MIME wildcards, while the String overload escapes free
	 * text.
	 */
	public void setAccept(AcceptEnum accept) {
		switch (accept) {
		case AUDIO:
			this.accept = "accept=\"audio/*\"";
			break;
		case VIDEO:
			this.accept = "accept=\"video/*\"";
			break;
		case IMAGE:
			this.accept = "accept=\"image/*\"";
			break;
		}
	}

	public void setAlign(AlignEnum align) {
		String alignStr = null;
		switch (align) {
		case LEFT:
			// These values start with a space, and toString adds another one before them, so align
			// follows two spaces in the output.
			alignStr = " align=\"left\"";
			break;
		case RIGHT:
			alignStr = " align=\"right\"";
			break;
		case TOP:
			alignStr = " align=\"top\"";
			break;
		case MIDDLE:
			alignStr = " align=\"middle\"";
			break;
		case BOTTOM:
			alignStr = " align=\"bottom\"";
			break;
		}
		// Assigned after the switch, so a constant that no case matches sets align to null and
		// removes the attribute.
		this.align = alignStr;
	}

	public void setFormEnctype(EnctypeEnum enctype) {
		switch (enctype) {
		case APP_X_WWW:
			// Written as formEnctype, but HTML attribute names ignore case, so browsers read it as
			// formenctype.
			formEnctype = "formEnctype=\"application/x-www-form-urlencoded\"";
			break;
		case MULTI_FORM_DATA:
			formEnctype = "formEnctype=\"multipart/form-data\"";
			break;
		case TEXT_PLAIN:
			formEnctype = "formEnctype=\"text/plain\"";
			break;
		}
	}

	/**
	 * Sets the per-button formmethod attribute, not a form's method attribute.
	 */
	public void setMethod(MethodEnum formMethod) {
		switch (formMethod) {
		case GET:
			this.formMethod = "formmethod=\"get\"";
			break;
		case POST:
			this.formMethod = "formmethod=\"post\"";
			break;
		}
	}

	public void setType(InputEnum inputType) {
		switch (inputType) {
		case BUTTON:
			this.inputType = "type=\"button\"";
			break;
		case CHECKBOX:
			this.inputType = "type=\"checkbox\"";
			break;
		case COLOR:
			this.inputType = "type=\"color\"";
			break;
		case DATE:
			this.inputType = "type=\"date\"";
			break;
		case DATETIME:
			this.inputType = "type=\"datetime\"";
			break;
		case DATETIME_LOCAL:
			this.inputType = "type=\"datetime-local\"";
			break;
		case EMAIL:
			this.inputType = "type=\"email\"";
			break;
		case FILE:
			this.inputType = "type=\"file\"";
			break;
		case HIDDEN:
			this.inputType = "type=\"hidden\"";
			break;
		case IMAGE:
			this.inputType = "type=\"image\"";
			break;
		case MONTH:
			this.inputType = "type=\"month\"";
			break;
		case NUMBER:
			this.inputType = "type=\"number\"";
			break;
		case PASSWORD:
			this.inputType = "type=\"password\"";
			break;
		case RADIO:
			this.inputType = "type=\"radio\"";
			break;
		case RANGE:
			this.inputType = "type=\"range\"";
			break;
		case RESET:
			this.inputType = "type=\"reset\"";
			break;
		case SEARCH:
			this.inputType = "type=\"search\"";
			break;
		case SUBMIT:
			this.inputType = "type=\"submit\"";
			break;
		case TEL:
			this.inputType = "type=\"tel\"";
			break;
		case TEXT:
			this.inputType = "type=\"text\"";
			break;
		case TIME:
			this.inputType = "type=\"time\"";
			break;
		case URL:
			this.inputType = "type=\"url\"";
			break;
		case WEEK:
			this.inputType = "type=\"week\"";
			break;
		}
	}

	/**
	 * frameName is read only for FRAMENAME. For example, FRAMENAME with "preview" gives
	 * formtarget="preview", while FRAMENAME with null keeps whatever target was set before.
	 */
	public void setFormTarget(TargetEnum target, String frameName) {
		switch (target) {
		case BLANK:
			formTarget = "formtarget=\"_blank\"";
			break;
		case SELF:
			formTarget = "formtarget=\"_self\"";
			break;
		case PARENT:
			formTarget = "formtarget=\"_parent\"";
			break;
		case TOP:
			formTarget = "formtarget=\"_top\"";
			break;
		case FRAMENAME:
			if (frameName != null) {
				formTarget = "formtarget=\"" + escapeAttribute(frameName) + "\"";
			}
			break;
		}
	}

	public void setValue(String value) {
		this.value = "value=\"" + escapeAttribute(value) + "\"";
	}

	/**
	 * The attribute order comes from the sequence of checks below, not from the order of the
	 * setter calls. For example, setRequired(true), then setType(TEXT), then setId("q") gives
	 * <input id="q" type="text" required>.
	 */
	@Override
	public String toString() {
		// Main string variable
		String html;
		// Opening of the tag
		html = "<input";
		// Add properties that have something assigned
		if (id != null) {
			// The separating space is added here, because the stored field text has none, apart
			// from align.
			html += " " + id;
		}
		if (name != null) {
			html += " " + name;
		}
		if (inputType != null) {
			html += " " + inputType;
		}
		if (value != null) {
			html += " " + value;
		}
		if (align != null) {
			html += " " + align;
		}
		if (list != null) {
			html += " " + list;
		}
		if (min != null) {
			html += " " + min;
		}
		if (max != null) {
			html += " " + max;
		}
		if (maxLength != null) {
			html += " " + maxLength;
		}
		if (step != null) {
			html += " " + step;
		}
		if (pattern != null) {
			html += " " + pattern;
		}
		if (placeHolder != null) {
			html += " " + placeHolder;
		}
		if (form != null) {
			html += " " + form;
		}
		if (formAction != null) {
			html += " " + formAction;
		}
		if (formEnctype != null) {
			html += " " + formEnctype;
		}
		if (formMethod != null) {
			html += " " + formMethod;
		}
		if (formTarget != null) {
			html += " " + formTarget;
		}
		if (accept != null) {
			html += " " + accept;
		}
		if (alt != null) {
			html += " " + alt;
		}
		if (height != null) {
			html += " " + height;
		}
		if (width != null) {
			html += " " + width;
		}
		if (size != null) {
			html += " " + size;
		}
		// Add booleans
		if (noValidate) {
			html += " formnovalidate";
		}
		if (isAutofocus) {
			html += " autofocus";
		}
		if (isDisabled) {
			html += " disabled";
		}
		if (isComplete) {
			// The complete flag prints a bare autocomplete with no value.
			html += " autocomplete";
		}
		if (isChecked) {
			html += " checked";
		}
		if (isMultiple) {
			html += " multiple";
		}
		if (isReadonly) {
			html += " readonly";
		}
		if (isRequired) {
			html += " required";
		}
		// Add end marker
		html += ">";
		// Return builded input tag
		return html;
	}

	/**
	 * Reports INPUT as the field kind to code that handles fields through FieldInterface.
	 */
	@Override
	public FieldTypes getType() {
		return FieldTypes.INPUT;
	}
}
