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

/**
 * Class to emulate the <head> HTML tag.
 *
 */
public class AjwipHead {
	
	private AjwipTitle ajwipTitle = null;
	private AjwipBase ajwipBase = null;
	private String noScriptText = null;
	private AjwipAttr aga = null;
	
	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<>();
	
	ArrayList<AjwipMeta> metas = new ArrayList<>();
	ArrayList<AjwipStyle> styles = new ArrayList<>();
	ArrayList<AjwipLink> links = new ArrayList<>();
	ArrayList<AjwipScript> scripts = new ArrayList<>();
	
	/**
	 * Constructor requiring the <title> and <base> elements as parameters.
	 * 
	 * @param ajwipTitle
	 * @param ajwipBase
	 */
	public AjwipHead(AjwipTitle ajwipTitle, AjwipBase ajwipBase) {
		super();
		// Either argument may be null, and toString then skips it.
		this.ajwipTitle = ajwipTitle;
		this.ajwipBase = ajwipBase;
	}
	
	/**
	 * Setting here the noscript text of the <noscript> element. If set, the 
	 * <noscript> HTML tag will appear.
	 * 
	 * @param noScriptText
	 */
	public void SetNoScriptText(String noScriptText) {
		// Each call replaces the previous block. The text goes between the tags unchanged.
		this.noScriptText = "<noscript>\n" + noScriptText + "\n</noscript>";
	}
	
	/**
	 * Adding Meta inside the <head> element
	 * @param ajwipMeta
	 */
	public void addMeta(AjwipMeta ajwipMeta) {
		metas.add(ajwipMeta);
	}
	
	public void addLink(AjwipLink ajwipLink) {
		links.add(ajwipLink);
	}
	
	public void addScript(AjwipScript ajwipScript) {
		scripts.add(ajwipScript);
	}
	
	public void addStyle(AjwipStyle ajwipStyle) {
		styles.add(ajwipStyle);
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
	 * Method to add a global event to the <head> tag.
	 * 
	 * @param gei
	 */
	public void addEvent(GlobalEventInterface gei) {
		globalEvents.add(gei);
	}

	/**
	 * Children render in a fixed order: title, base, metas, links, styles, scripts, noscript,
	 * whatever order they were added in. Within one kind, insertion order holds. Every child
	 * except noscript ends with a newline.
	 */
	@Override
	public String toString() {
		String html = "<head";
		if (aga != null) {
			html += aga.toString();
		}
		for(GlobalEventInterface gei : globalEvents) {
			// A getType value that does not match the event's class makes the cast throw
			// ClassCastException. Unmatched types add nothing.
			switch(gei.getType()) {
				case CLIPBOARD:
					AjwipClipboardEvents ace = (AjwipClipboardEvents) gei;
					html += ace.toString();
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
		// The newline puts the first child on its own line.
		html += ">\n";
		if (ajwipTitle != null) {
			html += ajwipTitle.toString() + "\n";
		}
		if (ajwipBase != null) {
			html += ajwipBase.toString() + "\n";
		}
		for(AjwipMeta am : metas) {
			html += am.toString() + "\n";
		}
		for(AjwipLink al : links) {
			html += al.toString() + "\n";
		}
		for(AjwipStyle as : styles) {
			html += as.toString() + "\n";
		}
		for(AjwipScript as : scripts) {
			html += as.toString() + "\n";
		}
		if (noScriptText != null) {
			html += noScriptText;
		}
		html += "</head>";
		return html;
	}
	
	
	

}
