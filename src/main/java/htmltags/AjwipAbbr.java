/*
 * Builds the HTML markup for an abbr element. Constructors and setters store id and title already
 * formatted as name="value" fragments, keep the abbreviation text raw, and collect an optional
 * attribute object plus any number of event objects. toString then joins them in a fixed order:
 * id, title, extra attributes, events, then the text and the closing tag.
 */
package htmltags;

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
import java.util.Iterator;

public class AjwipAbbr
{
  /**
   * Holds the whole id="..." fragment rather than the bare value, so toString only adds a leading
   * space; it stays null until a non-null id is given.
   */
  private String id = null;
  private String abbr = null;
  private String title = null;
  /**
   * Optional extra attributes; its toString output is appended right after the title, with no
   * separator added here.
   */
  private AjwipAttr aga = null;
  /**
   * Event objects in the order added; duplicates are kept and each one is rendered again.
   */
  ArrayList<GlobalEventInterface> globalEvents = new ArrayList<GlobalEventInterface>();

  /**
   * Abbr tag constructor
   */
  public AjwipAbbr()
  {
  }

  /**
   * Abbr tag constructor
   */
  public AjwipAbbr(String id)
  {
    if(id != null)
      this.id = "id=" + "\"" + id + "\"";
  }

  /**
   * Set id for Abbr tag
   */
  public void setId(String id)
  {
    // Because null is ignored, setId can replace an id but never remove one.
    if(id != null)
      this.id = "id=" + "\"" + id + "\"";
  }


  /**
   * Abbr tag constructor
   */
  public AjwipAbbr(String id, String abbr, String title)
  {
    if(id != null)
      this.id = "id=" + "\"" + id + "\"";
    this.abbr = abbr;
    // A null title stores null, so no title attribute is emitted.
    this.title = title == null ? null : "title=" + "\"" + title + "\"";
  }

  /**
   * Abbr tag constructor
   */
  public AjwipAbbr(String abbr, String title)
  {
    this.abbr = abbr;
    this.title = title == null ? null : "title=" + "\"" + title + "\"";
  }

  /**
   * Set title for Abbr tag
   */
  public void setTitle(String title)
  {
    // Passing null clears any earlier title, unlike setId, which keeps the old id.
    this.title = title == null ? null : "title=" + "\"" + title + "\"";
  }

  /**
   * Set abbreviation text for Abbr tag
   */
  public void setAbbr(String abbr)
  {
    // The text goes between the tags exactly as given; null yields an element with only the
    // newline inside.
    this.abbr = abbr;
  }

  /**
   * Set Attributes for 'abbr' tag
   * @param aga
   */
  public void setAttr(AjwipAttr aga)
  {
    this.aga = aga;
  }

  /**
   * Add Global Events for 'abbr' tag through GlobalEventInterface
   * @param gei
   */
  public void addEvent(GlobalEventInterface gei)
  {
    // No null check here: a null entry makes gei.getType() throw when toString runs.
    globalEvents.add(gei);
  }

  /**
   * Build a complete Abbr tag into string
   * @return converted string back to caller
   */
  @Override
  public String toString()
  {
    // Example: new AjwipAbbr("x", "WHO", "World Health Organization") gives <abbr id="x"
    // title="World Health Organization"> then a newline, WHO and </abbr>.
    String html = "<abbr";

    if(id != null)
      html += " " + id;
    if(title != null)
      html += " " + title;
    if(aga != null)
      html += aga.toString();
    Iterator iterator = globalEvents.iterator();
    while(iterator.hasNext())
    {
      GlobalEventInterface gei = (GlobalEventInterface)iterator.next();
      // The reported type picks the concrete class to cast to; an object whose getType disagrees
      // with its class throws ClassCastException.
      switch(gei.getType())
      {
        case CLIPBOARD:
        {
          AjwipClipboardEvents ace = (AjwipClipboardEvents)gei;
          html += ace.toString();
          break;
        }
        case FORM:
        {
          AjwipFormEvents afe = (AjwipFormEvents)gei;
          html += afe.toString();
          break;
        }
        case KEYBOARD:
        {
          AjwipKeyboardEvents ake = (AjwipKeyboardEvents)gei;
          html += ake.toString();
          break;
        }
        case MEDIA:
        {
          AjwipMediaEvents ame = (AjwipMediaEvents)gei;
          html += ame.toString();
          break;
        }
        case MISC:
        {
          AjwipMiscEvents amie = (AjwipMiscEvents)gei;
          html += amie.toString();
          break;
        }
        case MOUSE:
        {
          AjwipMouseEvents amoe = (AjwipMouseEvents)gei;
          html += amoe.toString();
          break;
        }
        case WINDOW:
        {
          AjwipWindowEvents awe = (AjwipWindowEvents)gei;
          html += awe.toString();
          break;
        }
        // Any other type adds nothing to the tag.
        default:
          break;
      }
    }
    // The newline after '>' ends up inside the element, before the text.
    html += ">\n";

    if(abbr != null)
    {
      html += abbr;
    }
    html += "</abbr>";

    return html;
  }
}
