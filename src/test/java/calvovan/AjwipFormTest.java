/*
 * Builds one form holding each kind of field and compares its whole rendering with one fixed
 * string, so any change in attribute order, spacing, line breaks or escaping fails here.
 */
package calvovan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import enums.ButtonEnum;
import enums.InputEnum;
import enums.MethodEnum;

import htmltags.AjwipLabel;
import htmltags.AjwipOptGroup;
import htmltags.AjwipOption;

import org.junit.jupiter.api.Test;

class AjwipFormTest {

	@Test
	void writesTheFormAndItsFieldsInOrder() {
		AjwipForm form = new AjwipForm("f1");
		form.setMethod("post");
		form.setAction("/html/login.html");
		form.setNovalidate(true);

		AjwipLabel label = new AjwipLabel("l1", "Email");
		label.setElementId("i1");
		label.setFormId("f1");
		form.addField(label);

		AjwipInput input = new AjwipInput("i1");
		input.setName("user");
		input.setType(InputEnum.DATETIME_LOCAL);
		// The quote inside the value is expected to come out as &quot;.
		input.setValue("a\"b");
		input.setPattern("[a-z]+");
		input.setRequired(true);
		input.setAutofocus(true);
		form.addField(input);

		AjwipFieldset fieldset = new AjwipFieldset("fs1");
		fieldset.setLegend("Who");
		fieldset.setDisabled(true);
		// The expected string closes the fieldset only after the last field, so the fields added
		// after it render inside it.
		form.addField(fieldset);

		AjwipSelect select = new AjwipSelect("s1");
		select.setName("cars");
		select.addOption(new AjwipOption("fiat", "Fiat"));
		AjwipOptGroup group = new AjwipOptGroup("Swedish");
		group.addOption(new AjwipOption("volvo", "Volvo"));
		group.addOption(new AjwipOption("saab", "Saab"));
		// Although fiat was added first, the expected output lists the optgroup before the plain
		// options.
		select.addoptGroup(group);
		form.addField(select);

		AjwipTextArea textArea = new AjwipTextArea("t1");
		textArea.setRows("4");
		// With text set, the placeholder is expected to be left out and the text's angle brackets
		// escaped.
		textArea.setPlaceHolder("hidden by the text");
		textArea.setText("<b>");
		form.addField(textArea);

		AjwipButton button = new AjwipButton("b1");
		button.setType(ButtonEnum.SUBMIT);
		button.setMethod(MethodEnum.POST);
		button.setText("Go");
		form.addField(button);

		// The input's flags come out as autofocus then required, not in the order they were set,
		// and the button's POST method is written as formmethod.
		assertEquals("<form id=\"f1\" action=\"/html/login.html\" method=\"post\" novalidate>\n"
				+ " <label id=\"l1\" for=\"i1\" form=\"f1\">Email</label>\n"
				+ " <input id=\"i1\" name=\"user\" type=\"datetime-local\" value=\"a&quot;b\" pattern=\"[a-z]+\" autofocus required>\n"
				+ " <fieldset disabled id=\"fs1\">\n   <legend>Who</legend>\n\n"
				+ " <select id=\"s1\" name=\"cars\">\n<optgroup label=\"Swedish\">\n<option value=\"volvo\">Volvo</option>\n"
				+ "<option value=\"saab\">Saab</option>\n</optgroup>\n<option value=\"fiat\">Fiat</option>\n</select>\n"
				+ " <textarea id=\"t1\" rows=\"4\">&lt;b&gt;</textarea>\n"
				+ " <button id=\"b1\" type=\"submit\" formmethod=\"post\">Go</button>\n"
				+ " </fieldset>\n</form>", form.toString());
	}
}
