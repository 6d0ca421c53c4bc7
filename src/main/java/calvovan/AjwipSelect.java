/*
 * Builds the HTML markup for a select element. Setters store ready-quoted attribute fragments, and
 * separate lists collect option groups, options and event handlers. Nothing is rendered until
 * toString runs. It writes the opening tag with id, name, the AjwipAttr fragment and each event's
 * markup in the order the events were added. It then writes every option group and then every
 * option, each on its own line. Because groups and options sit in separate lists, all groups come
 * before all options, whatever order the add calls were made in.
 */
package calvovan;

import enums.FieldTypes;

import htmlattr.AjwipAttr;

import htmlevents.AjwipClipboardEvents;
import htmlevents.AjwipFormEvents;
import htmlevents.AjwipKeyboardEvents;
import htmlevents.AjwipMediaEvents;
import htmlevents.AjwipMiscEvents;
import htmlevents.AjwipMouseEvents;
import htmlevents.AjwipWindowEvents;

import htmltags.AjwipOptGroup;
import htmltags.AjwipOption;

import ifaces.FieldInterface;
import ifaces.GlobalEventInterface;

import java.util.ArrayList;

/**
 * Example:<br>
 *  &lt;select name="cars">
 *   &lt;option value="volvo">Volvo&lt;/option>
 *   &lt;option value="saab">Saab&lt;/option>
 *   &lt;option value="fiat">Fiat&lt;/option>
 *   &lt;option value="audi">Audi&lt;/option>
 *  &lt;/select>
 */
public class AjwipSelect implements FieldInterface {
	
	/**
	 * Holds the whole escaped id="..." fragment, or null when no id has been set; the name field
	 * below follows the same rule.
	 */
	private String id = null;
	private String name = null;
	private AjwipAttr aga = null;
	// separate list for events
	ArrayList<GlobalEventInterface> globalEvents = new ArrayList<>();	
	private ArrayList<AjwipOption> options = new ArrayList<>();
	private ArrayList<AjwipOptGroup> optGroups = new ArrayList<>();
	
	public AjwipSelect() {
	}
	
	public AjwipSelect(final String id) {
		if (null != id) 
			this.id = "id=\"" + escape(id) + "\"";
	}
	
	/**
	 * Calling with null keeps the earlier id rather than clearing it; setName below behaves the
	 * same.
	 */
	public void setId(final String id) {
		if (null != id) 
			this.id = "id=\"" + escape(id) + "\"";
	}

	public void setName(final String name) {
		if (null != name) 
			this.name = "name=\"" + escape(name) + "\"";
	}
	
	public void addOption(final AjwipOption ajwipOption) {
		this.options.add(ajwipOption);
	}
	
	public void addoptGroup(final AjwipOptGroup ajwipOptGroup) {
		this.optGroups.add(ajwipOptGroup);
	}
	
	public void setAttr(final AjwipAttr aga) {
		this.aga = aga;
	}
	
	public void addEvent(final GlobalEventInterface gei) {
		this.globalEvents.add(gei);
	}
	
	@Override
	public String toString() {
		String html = "<select";

		if (null != this.id)
			html += " " + this.id;
		
		if (null != this.name)
			html += " " + this.name;

		// No space is added here because AjwipAttr.toString starts every fragment with its own
		// leading space.
		if (null != this.aga)
			html += this.aga.toString();
		
		// Each event object is cast to the class matching its getType tag, so an object whose tag
		// and class disagree throws ClassCastException; any type not listed in the switch adds
		// nothing.
		for (GlobalEventInterface gei : this.globalEvents) {
			switch (gei.getType()) {
				case CLIPBOARD:
					final AjwipClipboardEvents ace = (AjwipClipboardEvents) gei;
					html += ace.toString();
					break;
				case FORM:
					final AjwipFormEvents afe = (AjwipFormEvents) gei;
					html += afe.toString();
					break;
				case KEYBOARD:
					final AjwipKeyboardEvents ake = (AjwipKeyboardEvents) gei;
					html += ake.toString();
					break;
				case MEDIA:
					final AjwipMediaEvents ame = (AjwipMediaEvents) gei;
					html += ame.toString();
					break;
				case MISC:
					final AjwipMiscEvents amie = (AjwipMiscEvents) gei;
					html += amie.toString();
					break;
				case MOUSE:
					final AjwipMouseEvents amoe = (AjwipMouseEvents) gei;
					html += amoe.toString();
					break;
				case WINDOW:
					final AjwipWindowEvents awe = (AjwipWindowEvents) gei;
					html += awe.toString();
					break;
				default:
					break;
			}	
		}
	
		html += ">\n";
				
		// Example: adding option A, then group G, then option B renders G, then A, then B.
		for (AjwipOptGroup aog : this.optGroups)
			html += aog.toString() + "\n";

		for (AjwipOption ao : this.options)
			html += ao.toString() + "\n";
		
		html += "</select>";
				
		return html;
	}
	
	@Override
	public FieldTypes getType() {
		return FieldTypes.SELECT;
	}

	/**
	 * Replaces the five HTML-special characters with entities, so a value cannot end its quoted
	 * attribute or open a tag. For example, a"b becomes a&quot;b. Null passes through as null.
	 */
	private static String escape(final String value) {
		if (null == value)
			return null;
		final StringBuilder sb = new StringBuilder(value.length());
		for (final char c : value.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c); break;
			}
		}
		return sb.toString();
	}

}
