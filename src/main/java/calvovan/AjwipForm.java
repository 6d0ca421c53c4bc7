package calvovan;

import enums.TargetEnum;

import htmltags.AjwipLabel;

import ifaces.FieldInterface;

import java.util.ArrayList;

/**
 * Each attribute is stored as finished text such as id="f1". A null field means toString leaves
 * that attribute out.
 */
public class AjwipForm {

    private String id = null;
    private String acceptCharset = null;
    private String action = null;
    private String method = null;
    private String target = null;
    private String name = null;
    private String enctype = null;
    private boolean autoComplete = false;
    private boolean noValidate = false;
    ArrayList<FieldInterface> fields = new ArrayList<>();

    public AjwipForm() {

    }

    /**
     * A null id leaves the id unset.
     */
    public AjwipForm(String id) {
        if (id != null) {
            this.id = new StringBuilder("id=\"").append(id).append("\"").toString();
        }
    }

    /**
     * A null id is ignored, so any earlier id is kept.
     */
    public void setId(String id) {

        if (id != null) {
            this.id = new StringBuilder("id=\"").append(id).append("\"").toString();
        }

    }

    /**
     * These setters do not check for null. A null value is appended as the text null, so
     * setAction(null) gives action="null".
     */
    public void setAcceptCharset(String acceptCharset) {
        this.acceptCharset = new StringBuilder("accept-charset=\"").append(acceptCharset).append("\"").toString();
    }

    public void setAction(String action) {
        this.action = new StringBuilder("action=\"").append(action).append("\"").toString();
    }

    public void setMethod(String method) {
        this.method = new StringBuilder("method=\"").append(method).append("\"").toString();
    }

    /**
     * A null target throws NullPointerException at the switch. FRAMENAME with a null frameName
     * leaves any earlier target in place.
     */
    public void setTarget(TargetEnum target, String frameName) {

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
                if (frameName != null) {
                    this.target = new StringBuilder("target=\"").append(frameName).append("\"").toString();
                }
                break;

        }

    }

    /**
     * These overloads limit the list to the types toString knows how to render.
     */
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
     * Both setTarget methods write the same field, so the last call wins.
     */
    public void setTarget(String target) {
        this.target = new StringBuilder("target=\"").append(target).append("\"").toString();
    }

    public void setName(String name) {
        this.name = new StringBuilder("name=\"").append(name).append("\"").toString();
    }

    public void setEnctype(String enctype) {
        this.enctype = new StringBuilder("enctype=\"").append(enctype).append("\"").toString();
    }

    public void setAutoComplete(boolean autoComplete) {
        this.autoComplete = autoComplete;
    }

    public void setNovalidate(boolean noValidate) {
        this.noValidate = noValidate;
    }

    /**
     * Attributes always come out in this order: id, name, action, method, enctype, accept-charset,
     * target. Each has one leading space. For example, id "f1" with method "post" gives <form
     * id="f1" method="post">.
     */
    @Override
    public String toString() {

        String html = "<form";

        if (this.id != null) {
            html = new StringBuilder(html).append(" ").append(this.id).toString();
        }

        if (this.name != null) {
            html = new StringBuilder(html).append(" ").append(this.name).toString();
        }

        if (this.action != null) {
            html = new StringBuilder(html).append(" ").append(this.action).toString();
        }

        if (this.method != null) {
            html = new StringBuilder(html).append(" ").append(this.method).toString();
        }

        if (this.enctype != null) {
            html = new StringBuilder(html).append(" ").append(this.enctype).toString();
        }

        if (this.acceptCharset != null) {
            html = new StringBuilder(html).append(" ").append(this.acceptCharset).toString();
        }

        if (this.target != null) {
            html = new StringBuilder(html).append(" ").append(this.target).toString();
        }

        // The autocomplete attribute is written only when the flag is true.
        if (this.autoComplete == true) {
            html = new StringBuilder(html).append(" autocomplete=\"").append((this.autoComplete == true ? "ON" : "OFF")).append("\"").toString();
        }

        if (this.noValidate == true) {
            html = new StringBuilder(html).append(" novalidate").toString();
        }

        html = new StringBuilder(html).append(">\n").toString();

        if (this.fields.size() > 0) {

            AjwipTextArea ta;
            AjwipInput ai;
            AjwipSelect s;
            AjwipButton b;
            AjwipFieldset fs;
            AjwipLabel lbl;
            boolean inFieldset = false;

            // Fields are rendered in the order they were added. Each sits on its own line with one
            // leading space.
            for (FieldInterface fi : this.fields) {

                // Each cast relies on getType matching the object's class. A type not listed here
                // adds nothing.
                switch (fi.getType()) {

                    case BUTTON:
                        b = (AjwipButton) fi;
                        html = new StringBuilder(html).append(" ").append(b.toString()).append("\n").toString();
                        break;

                    case INPUT:
                        ai = (AjwipInput) fi;
                        html = new StringBuilder(html).append(" ").append(ai.toString()).append("\n").toString();
                        break;

                    case SELECT:
                        s = (AjwipSelect) fi;
                        html = new StringBuilder(html).append(" ").append(s.toString()).append("\n").toString();
                        break;

                    case TEXTAREA:
                        ta = (AjwipTextArea) fi;
                        html = new StringBuilder(html).append(" ").append(ta.toString()).append("\n").toString();
                        break;

                    case FIELDSET:
                        // A fieldset holds the fields added after it, up to the next fieldset or
                        // the end of the form, where it is closed.
                        fs = (AjwipFieldset) fi;
                        html = new StringBuilder(html).append(inFieldset ? " </fieldset>\n" : "").append(" ").append(fs.toString()).append("\n").toString();
                        inFieldset = true;
                        break;

                    case LABEL:
                        lbl = (AjwipLabel) fi;
                        html = new StringBuilder(html).append(" ").append(lbl.toString()).append("\n").toString();
                        break;
                }

            }

            if (inFieldset) {
                html = new StringBuilder(html).append(" </fieldset>\n").toString();
            }

        }

        html = new StringBuilder(html).append("</form>").toString();

        return html;
    }

}
