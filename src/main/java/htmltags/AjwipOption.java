package htmltags;

/**
 * The HTML OPTION element of a select or optgroup, for example
 * &lt;option value="volvo">Volvo&lt;/option>
 */
public class AjwipOption {

	private String value = null;
	private String text = null;

	public AjwipOption(String value, String text) {
		if (value != null) {
			this.value = "value=\"" + value + "\"";
		}
		this.text = text;
	}

	@Override
	public String toString() {
		String html = "<option";
		if (value != null) {
			html += " " + value;
		}
		html += ">";
		if (text != null) {
			html += text;
		}
		html += "</option>";
		return html;
	}
}
