/*
 * Builds the HTML markup for an address element. The id is stored pre-formatted as an id="value"
 * fragment, the body text is kept raw, and an optional attribute object and a list of event
 * objects are gathered. toString joins them into the opening tag, a newline, the text and the
 * closing tag.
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

public class AjwipAddress
{
  /**
   * Holds the full id="..." fragment, not the bare value; null means no id attribute is written.
   */
  private String id = null;
  private String addressText = null;
  /**
   * Optional extra attributes, whose toString output is appended directly after the id.
   */
  private AjwipAttr aga = null;
  /**
   * Event objects rendered in insertion order; duplicates are rendered twice.
   */
  ArrayList<GlobalEventInterface> globalEvents = new ArrayList<GlobalEventInterface>();

  /**
   * Address tag constructor
   */
  public AjwipAddress()
  {
  }

  /**
   * Address tag constructor
   */
  public AjwipAddress(String id)
  {
    if(id != null)
      this.id = "id=" + "\"" + id + "\"";
  }

  /**
   * Address tag constructor
   */
  public AjwipAddress(String id, String addressText)
  {
    if(id != null)
      this.id = "id=" + "\"" + id + "\"";
    this.addressText = addressText;
  }

  /**
   * Set id for Address tag
   */
  public void setId(String id)
  {
    // Null is ignored, so an id once set can be replaced but not removed.
    if(id != null)
      this.id = "id=" + "\"" + id + "\"";
  }

  /**
   * Set text for Address tag
   */
  public void setAddressText(String addressText)
  {
    // Stored as given and written between the tags; null leaves only the newline inside.
    this.addressText = addressText;
  }

  /**
   * Set Attributes for 'address' tag
   * @param aga
   */
  public void setAttr(AjwipAttr aga)
  {
    this.aga = aga;
  }

  /**
   * Add Global Events for 'address' tag through GlobalEventInterface
   * @param gei
   */
  public void addEvent(GlobalEventInterface gei)
  {
    // A null entry is accepted here but makes getType() throw during toString.
    globalEvents.add(gei);
  }

  /**
   * Build a complete Address tag into string
   * @return converted string back to caller
   */
  @Override
  public String toString()
  {
    // Example: new AjwipAddress("a", "Main St") gives <address id="a"> then a newline, Main St and
    // </address>.
    String html = "<address";

    if(id != null)
      html += " " + id;
    if(aga != null)
      html += aga.toString();
    Iterator iterator = globalEvents.iterator();
    while(iterator.hasNext())
    {
      GlobalEventInterface gei = (GlobalEventInterface)iterator.next();
      // The type decides the cast; a mismatched object throws ClassCastException.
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
        // Types not listed add nothing.
        default:
          break;
      }
    }
    // The newline sits inside the element, ahead of the text.
    html += ">\n";

    if(addressText != null)
    {
      html += addressText;
    }
    html += "</address>";

    return html;
  }
}
