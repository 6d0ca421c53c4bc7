package htmltags;

import java.util.ArrayList;

/**
 * The HTML OPTGROUP element: a label and its options, each option on its own line.
 */
public class AjwipOptGroup {

	private String label = null;
	ArrayList<AjwipOption> options = new ArrayList<AjwipOption>();

	public AjwipOptGroup(String label) {
		if (label != null) {
			this.label = "label=\"" + label + "\"";
		}
	}

	public void addOption(AjwipOption ajwipOption) {
		options.add(ajwipOption);
	}

	@Override
	public String toString() {
		String html = "<optgroup";
		if (label != null) {
			html += " " + label;
		}
		html += ">\n";
		for (AjwipOption ao : options) {
			html += ao.toString() + "\n";
		}
		html += "</optgroup>";
		return html;
	}
}
