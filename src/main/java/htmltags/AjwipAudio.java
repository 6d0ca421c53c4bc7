package htmltags;

import enums.AudioEnum;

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
 * Creates HTML 5 Audio tag code
 */
public class AjwipAudio {

	private String id = null;
	private String preLoad = null;
	private boolean autoPlay = false;
	private boolean controls = false;
	private boolean loop = false;
	private boolean muted = false;
	private AjwipAttr aga = null;

	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<GlobalEventInterface>();
	ArrayList<String> sources = new ArrayList<String>();
	
	public AjwipAudio() {
	}

	public AjwipAudio(String id) {
		// A null id is ignored, leaving the widget without an id attribute.
		if (id != null)
			this.id = "id=\"" + escapeAttr(id) + "\"";
	}

	/**
	 * The ampersand is escaped first so the entities added by the later replacements are not
	 * escaped again; for example a"b&c becomes a&quot;b&amp;c. A null value becomes the text
	 * "null".
	 */
	static String escapeAttr(String value) {
		return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;")
				.replace("'", "&#39;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	/**
	 * Sets or changes the audio widget's HTML Id
	 * @param id
	 */
	public void setId(String id) {
		// A null id is ignored, so any previous id stays in place.
		if (id != null)
			this.id = "id=\"" + escapeAttr(id) + "\"";
	}

	/**
	 * Sets the audio widget to preload the media (if any)
	 * @param preLoad
	 */
	public void setPreLoad(AudioEnum preLoad) {

		// Switching on a null enum throws NullPointerException, so preLoad must not be null.
		switch(preLoad) {
			case AUTO:
				this.preLoad = "Preload=\"auto\"";
				break;
			case METADATA:
				this.preLoad = "Preload=\"metadata\"";
				break;
			case NONE:
				this.preLoad = "Preload=\"none\"";
				break;
			default:
				// do nothing
				break;
		}
	}

	/**
	 * Add a source (file) to the media.
	 * @param src Path and Name of the file
	 */
	public void addSrc(String src) {
		// Sources are kept in the order added, and duplicates are not removed.
		sources.add("src=\"" + escapeAttr(src) +"\"");
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	public void setControls(boolean controls) {
		this.controls = controls;
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public void setMuted(boolean muted) {
		this.muted = muted;
	}

	/**
	 * Add generic HTML attributes to the widget component
	 * @param aga - AjwipAttr instance
	 */
	public void setAttr(AjwipAttr aga) {
		this.aga = aga;
	}
	
	/**
	 * Add an HTML Event to the widget's HTML Event Attribute. <b>Multiple</b> events can be added to a widget
	 * @param gei - AjwipEvents instance
	 */
	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}

	@Override
	public String toString() {
		// Attributes are written as id, autoplay, controls, loop, muted, preload, generic
		// attributes, then events. With id "a" and controls set, this gives <audio id="a"
		// controls></audio>.
		String html = "<audio";

		if (id != null)
			html = html + " " + id;

		if (autoPlay)
			html = html + " autoplay";

		if (controls)
			html = html + " controls";

		if (loop)
			html = html + " loop";

		if (muted)
			html = html + " muted";

		if (preLoad != null)
			html = html + " " + preLoad;

		// Add the generic HTML Attributes, if any
		if (aga != null)
			html = html + aga.toString();
		
		// Add the HTML Events from Array List, if any
		for (GlobalEventInterface gei : globalEvents) {
			// The cast follows getType(), so an event whose reported type does not match its class
			// throws ClassCastException, and unknown types add nothing. Events are appended with
			// no separator, so their strings must begin with their own space.
			switch (gei.getType()) {
			case CLIPBOARD:
				AjwipClipboardEvents ace = (AjwipClipboardEvents)gei;
				html = html + ace.toString();
				break;
			case FORM:
				AjwipFormEvents afe = (AjwipFormEvents)gei;
				html = html + afe.toString();
				break;
			case KEYBOARD:
				AjwipKeyboardEvents ake = (AjwipKeyboardEvents)gei;
				html = html + ake.toString();
				break;
			case MEDIA:
				AjwipMediaEvents ame = (AjwipMediaEvents)gei;
				html = html + ame.toString();
				break;
			case MISC:
				AjwipMiscEvents amie = (AjwipMiscEvents)gei;
				html = html + amie.toString();
				break;
			case MOUSE:
				AjwipMouseEvents amoe = (AjwipMouseEvents)gei;
				html = html + amoe.toString();
				break;
			case WINDOW:
				AjwipWindowEvents awe = (AjwipWindowEvents)gei;
				html = html + awe.toString();
				break;
			default:
				// do nothing
				break;
			}
		}
		// Sources are written after the opening tag is closed, each as a source element followed
		// by a newline.
		html = html + ">";
		
		// Add the various source files
		for (String s : sources)
			html = html + "<source " + s + ">\n";
		
		html = html + "</audio>";
		
		return html;
	}
}
