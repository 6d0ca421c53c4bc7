/*
 * Builds the HTML markup for an area element of an image map as a string. Setters store each
 * attribute as finished name="value" text with escaped values. toString writes the attributes that
 * were set in a fixed order, then extra attributes and event handler text. Unlike an anchor, the
 * output has no closing tag and ends in a line break. Later setter calls replace earlier ones,
 * while event handlers accumulate.
 */
package htmltags;

import enums.ShapeEnum;
import enums.TargetEnum;

import htmlattr.AjwipAttr;

import htmlevents.AjwipClipboardEvents;
import htmlevents.AjwipFormEvents;
import htmlevents.AjwipKeyboardEvents;
import htmlevents.AjwipMediaEvents;
import htmlevents.AjwipMiscEvents;
import htmlevents.AjwipMouseEvents;
import htmlevents.AjwipWindowEvents;

import ifaces.GlobalEventInterface;

import java.util.ArrayList;

/**
 * Area tag
 *
 */
public class AjwipArea {

    private String id = null;
    private String shape = null;
    private String coords = null;
    private String href = null;
    private String alt = null;
    private String target = null;
    /**
     * Once set to true it stays true, since no method here clears it.
     */
    private boolean isDownloadable = false;
    private AjwipAttr aga = null;

    /**
     * Package-private; handlers are written in insertion order.
     */
    ArrayList<GlobalEventInterface> globalEvents
            = new  ArrayList<GlobalEventInterface>();

    public AjwipArea(){}

    public AjwipArea(String id){
        // A null id leaves the attribute out of the output.
        if(id != null)
            this.id = "id=\"" + escapeAttr(id) + "\"";
    }

    /**
     * Replaces each of the five characters with its entity in one pass, so no ampersand is escaped
     * twice. Example: x<y"z becomes x&lt;y&quot;z. A null value returns null.
     */
    private static String escapeAttr(String value){
        if(value == null)
            return null;
        StringBuilder sb = new StringBuilder(value.length());
        for(int i = 0; i < value.length(); i++){
            char c = value.charAt(i);
            switch(c){
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Id
     *
     * @param id
     */
    public void setId(String id){
        // A null id is ignored, keeping any id set earlier.
        if(id != null)
            this.id = "id=\"" + escapeAttr(id) + "\"";
    }


    /** The shape of the area
     *
     * @param shape
     */
    public void setShape(ShapeEnum shape){
        // A null shape throws NullPointerException from the switch. For example, CIRCLE stores
        // shape="circle".
        switch(shape){
            case DEFAULT:
                this.shape = "shape=\"default\"";
                break;
            case RECT:
                this.shape = "shape=\"rect\"";
                break;
            case CIRCLE:
                this.shape = "shape=\"circle\"";
                break;
            case POLY:
                this.shape = "shape=\"poly\"";
                break;
        }
    }

    /** The address to link to
     *
     * @param href
     */
    public void setHref(String href){
        this.href = "href=\"" + escapeAttr(href) + "\"";
    }


    /** Coordinates of the regional area
     *
     * @param coords
     */
    public void setCoords(String coords){
        // The coordinates are kept as one string; 0,0,10,10 passes through unchanged because it
        // has no escaped characters.
        this.coords = "coords=\"" + escapeAttr(coords) + "\"";
    }

    /** Make it downloadable
     *
     */
    public void setDownloadable(){
        this.isDownloadable = true;
    }


    /** Where to open the resource
     *
     * @param target
     * @param frameName
     */
    public void setTarget(TargetEnum target, String frameName){
        // A null target throws NullPointerException. FRAMENAME with a null frameName keeps the
        // earlier target, and any constant without a case leaves it unchanged.
        switch(target){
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
                if(frameName != null)
                    this.target = "target=\"" + escapeAttr(frameName) + "\"";
                break;
        }
    }

    /** Alternative text when image fails
     *
     * @param alt
     */
    public void setAlt(String alt){
        this.alt = "alt=\"" + escapeAttr(alt) + "\"";
    }

    /**
     * For additional attributes
     */
    public void setAttr(AjwipAttr aga){
        this.aga = aga;
    }

    /**
     * For additional event handlers
     */
    public void addEvent(GlobalEventInterface gei){
        // No null check is made; a null entry fails when toString calls getType on it.
        this.globalEvents.add(gei);
    }

    public String toString(){
        // Attribute order is fixed: id, shape, coords, href, alt, target, download. For example,
        // RECT with coords 0,0,5,5 renders <area shape="rect" coords="0,0,5,5"> followed by a
        // newline.
        String html = "<area";

        if(this.id != null){
            html += " " + this.id;
        }
        if(this.shape != null){
            html += " " + this.shape;
        }
        if(this.coords != null){
            html += " " + this.coords;
        }
        if(this.href != null){
            html += " " + this.href;
        }
        if(this.alt != null){
            html += " " + this.alt;
        }
        if(this.target != null){
            html += " " + this.target;
        }
        if(isDownloadable)
            html += " download";
        if(this.aga != null)
            html += this.aga.toString();

        for(GlobalEventInterface gei : globalEvents){

            // Casts each handler to the class matching its reported type; a mismatch throws
            // ClassCastException, and a type with no case adds nothing.
            switch(gei.getType()){
                case CLIPBOARD:
                    AjwipClipboardEvents ace = (AjwipClipboardEvents)gei;
                    html += ace.toString();
                    break;
                case FORM:
                    AjwipFormEvents afe = (AjwipFormEvents)gei;
                    html += afe.toString();
                    break;
                case KEYBOARD:
                    AjwipKeyboardEvents ake = (AjwipKeyboardEvents)gei;
                    html += ake.toString();
                    break;
                case MEDIA:
                    AjwipMediaEvents ame = (AjwipMediaEvents)gei;
                    html += ame.toString();
                    break;
                case MISC:
                    AjwipMiscEvents amie = (AjwipMiscEvents)gei;
                    html += amie.toString();
                    break;
                case MOUSE:
                    AjwipMouseEvents amoe = (AjwipMouseEvents)gei;
                    html += amoe.toString();
                    break;
                case WINDOW:
                    AjwipWindowEvents awe = (AjwipWindowEvents)gei;
                    html += awe.toString();
                    break;
            }
        }

        // No closing tag is written; the newline keeps consecutive areas on separate lines when
        // their strings are joined.
        html += ">\n";

        return html;
    }



}
