/*
 * Builds the HTML markup for an a element as a string. Setters store each attribute as finished
 * name="value" text, with values passed through escapeAttr. toString joins the stored pieces in a
 * fixed order, then adds extra attributes, event handler text, the link text and the closing tag.
 * Fields still null are left out, so only attributes that were set appear. Setters may be called
 * in any order or repeated: a later call replaces the earlier value, while events accumulate.
 */
package htmltags;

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

import types.RelTypes;

/** Anchor tag
 *
 */
public class AjwipAnchor {

    /**
     * Holds the complete id="..." text rather than the raw id; null means the attribute is
     * omitted.
     */
    private String id = null;
    private String anchorText = null;
    private String href = null;
    private String hrefLang = null;
    private String media = null;
    private String rel = null;
    /**
     * When true, toString writes the bare word download with no value.
     */
    private boolean download = false;
    private String target = null;
    private String type = null;
    /**
     * Extra attributes whose toString result is appended with no separator added here.
     */
    private AjwipAttr aga = null;


    /**
     * Package-private list; handlers are written in the order they were added, and duplicates are
     * written twice.
     */
    ArrayList<GlobalEventInterface> globalEvents
            = new  ArrayList<GlobalEventInterface>();


    public AjwipAnchor(){}

    public AjwipAnchor(String id){
        // A null id leaves the field unset, so no id attribute is written.
        if(id != null)
            this.id = "id=\"" + escapeAttr(id) + "\"";
    }
    public AjwipAnchor(String id, String anchorText){
        if(id != null)
            this.id = "id=\"" + escapeAttr(id) + "\"";
        // Unlike attribute values, the text is kept unchanged and later written between the
        // opening and closing tags.
        this.anchorText = anchorText;
    }

    /**
     * Replaces each of the five characters with its entity in one pass, so an ampersand produced
     * by an escape is never escaped again. Example: a"b&c becomes a&quot;b&amp;c. A null value
     * returns null.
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
    * @param id
    */
    public void setId(String id){
        // A null id is ignored, so any id set earlier is kept.
        if(id != null)
            this.id = "id=\"" + escapeAttr(id) + "\"";
    }

    /** Href, if a download file, then link to it
     * @param href
     */
    public void setHref(String href){
        // Quoting and escaping are done here, so toString only concatenates; for example a?b&c is
        // stored as href="a?b&amp;c".
        this.href = "href=\"" + escapeAttr(href) + "\"";
    }

    public void setHrefLang(String hrefLang){
        this.hrefLang = "hreflang=\"" + escapeAttr(hrefLang) + "\"";
    }

    public void setAnchorText(String anchorText){
        // Passing null removes the text, giving an empty <a ...></a>.
        this.anchorText = anchorText;
    }

    public void setMedia(String media){
        this.media = "media=\"" + escapeAttr(media) + "\"";
    }

    /** Type attribute
     *
     * @param type
     */
    public void setType(String type){
        this.type = "type=\"" + escapeAttr(type) + "\"";
    }

    /** Where to open the resource; frameName is only used for FRAMENAME
     *
     * @param target
     * @param frameName
     */
    public void setTarget(TargetEnum target, String frameName){
        // A null target throws NullPointerException from the switch. FRAMENAME with a null
        // frameName keeps the previous target; FRAMENAME with main gives target="main".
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
            // Any constant without its own case leaves the stored target unchanged.
            default:
                break;
        }
    }

    public void setRel(RelTypes relType){
        // Only one rel value is kept, and each call replaces the last. ARCHIVES is written as
        // "archives". A null relType throws NullPointerException.
        switch(relType){
            case ALTERNATE:
                this.rel = "rel=\"alternate\"";
                break;
            case ARCHIVES:
                this.rel = "rel=\"archives\"";
                break;
            case AUTHOR:
                this.rel = "rel=\"author\"";
                break;
            case BOOKMARK:
                this.rel = "rel=\"bookmark\"";
                break;
            case EXTERNAL:
                this.rel = "rel=\"external\"";
                break;
            case FIRST:
                this.rel = "rel=\"first\"";
                break;
            case HELP:
                this.rel = "rel=\"help\"";
                break;
            case ICON:
                this.rel = "rel=\"icon\"";
                break;
            case LAST:
                this.rel = "rel=\"last\"";
                break;
            case LICENSE:
                this.rel = "rel=\"license\"";
                break;
            case NEXT:
                this.rel = "rel=\"next\"";
                break;
            case NOFOLLOW:
                this.rel = "rel=\"nofollow\"";
                break;
            case NOREFERRER:
                this.rel = "rel=\"noreferrer\"";
                break;
            case PINGBACK:
                this.rel = "rel=\"pingback\"";
                break;
            case PREFETCH:
                this.rel = "rel=\"prefetch\"";
                break;
            case PREV:
                this.rel = "rel=\"prev\"";
                break;
            case SEARCH:
                this.rel = "rel=\"search\"";
                break;
            case SIDEBAR:
                this.rel = "rel=\"sidebar\"";
                break;
            case STYLESHEET:
                this.rel = "rel=\"stylesheet\"";
                break;
            case TAG:
                this.rel = "rel=\"tag\"";
                break;
            case UP:
                this.rel = "rel=\"up\"";
                break;
        }
    }

    /**
     * Shares the target field with setTarget(TargetEnum, String), so whichever is called last
     * wins.
     */
    public void setTarget(String target){
        this.target = "target=\"" + escapeAttr(target) + "\"";
    }

    public void setDownload(boolean download){
        // Setting false drops the download word from the next toString.
        this.download = download;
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
        // No null check is made; a null entry would fail in toString when getType is called on it.
        this.globalEvents.add(gei);
    }
    
    public String toString(){
        // Attribute order is fixed here regardless of setter order: id, rel, href, hreflang,
        // media, type, target, download. For example, href x with target BLANK renders <a href="x"
        // target="_blank"></a>.
        String html = "<a";

        if(this.id != null){
            html += " " + this.id;
        }
        if(this.rel != null){
            html += " " + this.rel;
        }
        if(this.href != null){
            html += " " + this.href;
        }
        if(this.hrefLang != null){
            html += " " + this.hrefLang;
        }
        if(this.media != null){
            html += " " + this.media;
        }
        if(this.type != null){
            html += " " + this.type;
        }
        if(this.target != null){
            html += " " + this.target;
        }
        if(download)
            html += " download";
        if(this.aga != null)
            html += this.aga.toString();

        for(GlobalEventInterface gei : globalEvents){

            // Each handler is cast to the class matching the type it reports, so a mismatch throws
            // ClassCastException; a type with no case adds nothing.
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

        // Closes the opening tag; the text and </a> follow even when no attributes were set.
        html += ">";

        if(this.anchorText != null){
            html += this.anchorText;
        }

        html += "</a>";

        return html;
    }










}
