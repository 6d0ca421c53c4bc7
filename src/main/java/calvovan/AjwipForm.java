/*
 * Builds the HTML text of a form element: the setters store each attribute as ready-made attribute
 * text, and the addField overloads collect child elements in order. toString then joins the set
 * attributes in a fixed order, renders each child through its own toString, and wraps runs of
 * children in fieldset tags. A setter can be called again to replace an attribute, and only the
 * last value set is rendered.
 */
package calvovan;

import enums.TargetEnum;

import htmltags.AjwipLabel;

import ifaces.FieldInterface;

import java.util.ArrayList;

public class AjwipForm {

    /**
     * Each string field holds the whole attribute text, such as id="f", not the bare value; null
     * means the attribute is left out of the output.
     */
    private String id = null;
    private String acceptCharset = null;
    private String action = null;
    private String method = null;
    private String target = null;
    private String name = null;
    private String enctype = null;
    private boolean autoComplete = false;
    private boolean noValidate = false;
    /**
     * Holds the children in insertion order, which is also their output order; a FIELDSET entry
     * opens a group that takes in the entries after it.
     */
    ArrayList<FieldInterface> fields = new ArrayList<>();

    public AjwipForm() {

    }

    /**
     * A null id leaves the field null, so the form is rendered without an id attribute.
     */
    public AjwipForm(String id) {
        if (id != null) {
            this.id = "id=\"" + id + "\"";
        }
    }

    public void setId(String id) {

        // A null id keeps whatever id was set before, unlike the other setters, which build the
        // attribute text from any value they get.
        if (id != null) {
            this.id = "id=\"" + id + "\"";
        }

    }

    public void setAcceptCharset(String acceptCharset) {
        this.acceptCharset = "accept-charset=\"" + acceptCharset + "\"";
    }

    public void setAction(String action) {
        this.action = "action=\"" + action + "\"";
    }

    public void setMethod(String method) {
        this.method = "method=\"" + method + "\"";
    }

    public void setTarget(TargetEnum target, String frameName) {

        // Switching on a null enum throws NullPointerException in Java.
        switch (target) {

            case BLANK:
                this.target = "target=\"_blank\"";
                break;

            case SELF:
                this.target = "target=\"_self\"";
                break;

            case PARENT:
                this.target = "target=\"_parent\"";
                break;

            case TOP:
                this.target = "target=\"_top\"";
                break;

            case FRAMENAME:
                // A null frameName leaves the previous target unchanged.
                if (frameName != null) {
                    this.target = "target=\"" + frameName + "\"";
                }
                break;

        }

    }

    public void addField(AjwipButton button) {
        fields.add(button);
    }

    public void addField(AjwipInput input) {
        fields.add(input);
    }

    public void addField(AjwipSelect select) {
        fields.add(select);
    }

    public void addField(AjwipTextArea textArea) {
        fields.add(textArea);
    }

    public void addField(AjwipLabel label) {
        fields.add(label);
    }

    public void addField(AjwipFieldset fieldset) {
        fields.add(fieldset);
    }

    /**
     * Replaces any target set through the enum overload, because both overloads write the same
     * field.
     */
    public void setTarget(String target) {
        this.target = "target=\"" + target + "\"";
    }

    public void setName(String name) {
        this.name = "name=\"" + name + "\"";
    }

    public void setEnctype(String enctype) {
        this.enctype = "enctype=\"" + enctype + "\"";
    }

    /**
     * Only true is rendered, as autocomplete="ON"; false leaves the attribute out.
     */
    public void setAutoComplete(boolean autoComplete) {
        this.autoComplete = autoComplete;
    }

    public void setNovalidate(boolean noValidate) {
        this.noValidate = noValidate;
    }

    @Override
    public String toString() {

        // With setId("f") and setMethod("post") and no fields, this returns <form id="f"
        // method="post"> and a newline, followed by </form>.
        String html = "<form";

        if (this.id != null) {
            html += " " + this.id;
        }

        if (this.name != null) {
            html += " " + this.name;
        }

        if (this.action != null) {
            html += " " + this.action;
        }

        if (this.method != null) {
            html += " " + this.method;
        }

        if (this.enctype != null) {
            html += " " + this.enctype;
        }

        if (this.acceptCharset != null) {
            html += " " + this.acceptCharset;
        }

        if (this.target != null) {
            html += " " + this.target;
        }

        // Inside this branch autoComplete is true, so the ternary yields ON.
        if (this.autoComplete) {
            html += " autocomplete=\"" + (this.autoComplete ? "ON" : "OFF") + "\"";
        }

        if (this.noValidate) {
            html += " novalidate";
        }

        html += ">\n";

        // With no fields, the opening tag line is followed directly by </form>.
        if (this.fields.size() > 0) {

            AjwipTextArea ta;
            AjwipInput ai;
            AjwipSelect s;
            AjwipButton b;
            AjwipFieldset fs;
            AjwipLabel lbl;
            // Fields added before the first fieldset are rendered outside any fieldset.
            boolean inFieldset = false;

            for (FieldInterface fi : this.fields) {

                // Each child goes on its own line with one leading space, and a type matching none
                // of these cases adds nothing.
                switch (fi.getType()) {

                    case BUTTON:
                        b = (AjwipButton) fi;
                        html += " " + b.toString() + "\n";
                        break;

                    case INPUT:
                        ai = (AjwipInput) fi;
                        html += " " + ai.toString() + "\n";
                        break;

                    case SELECT:
                        s = (AjwipSelect) fi;
                        html += " " + s.toString() + "\n";
                        break;

                    case TEXTAREA:
                        ta = (AjwipTextArea) fi;
                        html += " " + ta.toString() + "\n";
                        break;

                    case FIELDSET:
                        // A fieldset holds the fields added after it, up to the next fieldset or
                        // the end of the form, where it is closed.
                        fs = (AjwipFieldset) fi;
                        html += (inFieldset ? " </fieldset>\n" : "") + " " + fs.toString() + "\n";
                        inFieldset = true;
                        break;

                    case LABEL:
                        lbl = (AjwipLabel) fi;
                        html += " " + lbl.toString() + "\n";
                        break;
                }

            }

            if (inFieldset) {
                html += " </fieldset>\n";
            }

        }

        // The closing tag has no newline after it, so the caller decides what follows.
        html += "</form>";

        return html;
    }

}
