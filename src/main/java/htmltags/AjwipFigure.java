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
import ifaces.WidgetInterface;

import java.util.ArrayList;

/**
 * Class to emulate a <figure> HTML tag.
 *
 */
public class AjwipFigure {
	
	private String id = null;
	private String figCaption = null;
	private AjwipAttr aga = null;
	
	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<>();
	private ArrayList<WidgetInterface> widgets = new ArrayList<>();
	
	/**
	 * Zero argument Constructor
	 */
	public AjwipFigure() {
		super();
	}
	
	/**
	 * One argument constructor requiring an id. Sets an id for this
	 * Object as soon as it is created.
	 * 
	 * @param id
	 */
	public AjwipFigure(String id) {
		super();
		if (id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}
	
	/**
	 * Method to set the id for this object after created.
	 * 
	 * @param id
	 */
	public void setId(String id) {
		if (id != null) {
			this.id = "id=\"" + id + "\"";
		}
	}
	
	/**
	 * Method to add a figure caption to this AjwipFigure object.
	 * 
	 * @param figCaption
	 */
	public void setFigCaption(AjwipFigCaption figCaption) {
		// Stores the caption's rendering at this moment, so later changes to that AjwipFigCaption
		// object do not show. A null argument throws NullPointerException.
		this.figCaption = figCaption.toString();
	}
	
	/**
	 * Lets add the possibility to add a list of widets to this Object.
	 * Widgets rendered inside the figure are:
	 * <img>
	 * <blockquote>
	 * 
	 * @param widget
	 */
	public void addFigure(WidgetInterface widget) {
		// Widgets render in the order they were added.
		widgets.add(widget);
	}
	
	/**
	 * Setting atribute of this structure.
	 * 
	 * @param aga
	 */
	public void setAttr(AjwipAttr aga) {
		this.aga = aga;
	}
	
	
	/**
	 * Method to add a global event to the <figure> tag.
	 * 
	 * @param gei
	 */
	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}
	
	/**
	 * The output is the opening tag, then the widgets, then the caption last. Each widget and the
	 * caption is followed by a newline.
	 */
	@Override
	public String toString() {
		String html = "<figure";
		if (id != null) {
			html += " " + id;
		}
		if (aga != null) {
			html += aga.toString();
		}
		for(GlobalEventInterface gei : globalEvents) {
			// The type tag must match the event's class, or the cast throws ClassCastException.
			switch(gei.getType()) {
				case CLIPBOARD:
					AjwipClipboardEvents ace = (AjwipClipboardEvents) gei;
					html+= ace.toString();
				break;
				case FORM:
					AjwipFormEvents afe = (AjwipFormEvents) gei;
					html += afe.toString();
				break;
				case KEYBOARD:
					AjwipKeyboardEvents ake = (AjwipKeyboardEvents) gei;
					html += ake.toString();
				break;
				case MEDIA:
					AjwipMediaEvents ame = (AjwipMediaEvents) gei;
					html += ame.toString();
				break;
				case MISC:
					AjwipMiscEvents amie = (AjwipMiscEvents) gei;
					html += amie.toString();
				break;
				case MOUSE:
					AjwipMouseEvents amoe = (AjwipMouseEvents) gei;
					html += amoe.toString();
				break;
				case WINDOW:
					AjwipWindowEvents awe = (AjwipWindowEvents) gei;
					html += awe.toString();
				break;
				default:
				break;
			}
		}
		html += ">";
		for(WidgetInterface wi : widgets) {
			// Only BLOCKQUOTE and IMG widgets are rendered, and any other type is dropped. The
			// cast requires getType to match the widget's class.
			switch(wi.getType()) {
				case BLOCKQUOTE:
					AjwipBlockQuote bq = (AjwipBlockQuote) wi;
					html += bq.toString() + "\n";
				break;
				case IMG:
					AjwipImg ai = (AjwipImg) wi;
					html += ai.toString() + "\n";
				break;
				default:
				break;
			}
		}
		if (figCaption != null) {
			html += figCaption + "\n";
		}
		
		html += "</figure>";
		
		return html;
	}
}
