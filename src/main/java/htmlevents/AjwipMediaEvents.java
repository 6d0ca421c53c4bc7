package htmlevents;

import ifaces.GlobalEventInterface;

import java.lang.reflect.Field;

import types.GlobalEventTypes;

public class AjwipMediaEvents implements GlobalEventInterface {

	
	/**
	 * Each of these 23 fields, lowercased, is an attribute name in the toString output, so
	 * onCanPlayThrough becomes oncanplaythrough and renaming a field changes the attribute.
	 */
	private String onAbort = null;
	private String onCanPlay = null;
	private String onCanPlayThrough = null;
	private String onCueChange = null;
	private String onDurationChange = null;
	private String onEmptied = null;
	private String onEnded = null;
	private String onError = null;
	private String onLoadedData = null;
	private String onLoadedMetaData = null;
	private String onLoadStart = null;
	private String onPause = null;
	private String onPlay = null;
	private String onPlaying = null;
	private String onProgress = null;
	private String onRateChange = null;
	private String onSeeked = null;
	private String onSeeking = null;
	private String onStalled = null;
	private String onSuspend = null;
	/**
	 * The mixed case only affects the Java name; toString writes it as ontimeupdate.
	 */
	private String onTimeUpDate = null;
	private String onVolumeChange = null;
	private String onWaiting = null;

	/**
	 * Sets a function to handle the onAbort event 
	 * @param onAbort javascript function to execute
	 */
	public void setOnAbort(String onAbort) {
		// Passing null takes the handler out of the output; the string is stored as given.
		this.onAbort = onAbort;
	}

	/**
	 * Sets a function to handle the onCanPlay event 
	 * @param onCanPlay javascript function to execute
	 */
	public void setOnCanPlay(String onCanPlay) {
		this.onCanPlay = onCanPlay;
	}

	/**
	 * Sets a function to handle the onCanPlayThrough event 
	 * @param onCanPlayThrough javascript function to execute
	 */
	public void setOnCanPlayThrough(String onCanPlayThrough) {
		this.onCanPlayThrough = onCanPlayThrough;
	}

	/**
	 * Sets a function to handle the onCueChange event 
	 * @param onCueChange javascript function to execute
	 */
	public void setOnCueChange(String onCueChange) {
		this.onCueChange = onCueChange;
	}

	/**
	 * Sets a function to handle the onDurationChange event 
	 * @param onDurationChange javascript function to execute
	 */
	public void setOnDurationChange(String onDurationChange) {
		this.onDurationChange = onDurationChange;
	}

	/**
	 * Sets a function to handle the onEmptied event 
	 * @param onEmptied javascript function to execute
	 */
	public void setOnEmptied(String onEmptied) {
		this.onEmptied = onEmptied;
	}

	/**
	 * Sets a function to handle the onEnded event 
	 * @param onEnded javascript function to execute
	 */
	public void setOnEnded(String onEnded) {
		this.onEnded = onEnded;
	}

	/**
	 * Sets a function to handle the onError event 
	 * @param onError javascript function to execute
	 */
	public void setOnError(String onError) {
		this.onError = onError;
	}

	/**
	 * Sets a function to handle the onLoadedData event 
	 * @param onLoadedData javascript function to execute
	 */
	public void setOnLoadedData(String onLoadedData) {
		this.onLoadedData = onLoadedData;
	}

	/**
	 * Sets a function to handle the onLoadedMetaData event 
	 * @param onLoadedMetaData javascript function to execute
	 */
	public void setOnLoadedMetaData(String onLoadedMetaData) {
		this.onLoadedMetaData = onLoadedMetaData;
	}

	/**
	 * Sets a function to handle the onLoadStart event 
	 * @param onLoadStart javascript function to execute
	 */
	public void setOnLoadStart(String onLoadStart) {
		this.onLoadStart = onLoadStart;
	}

	/**
	 * Sets a function to handle the onPause event 
	 * @param onPause javascript function to execute
	 */
	public void setOnPause(String onPause) {
		this.onPause = onPause;
	}

	/**
	 * Sets a function to handle the onPlay event 
	 * @param onPlay javascript function to execute
	 */
	public void setOnPlay(String onPlay) {
		this.onPlay = onPlay;
	}

	/**
	 * Sets a function to handle the onPlaying event 
	 * @param onPlaying javascript function to execute
	 */
	public void setOnPlaying(String onPlaying) {
		this.onPlaying = onPlaying;
	}

	/**
	 * Sets a function to handle the onProgress event 
	 * @param onProgress javascript function to execute
	 */
	public void setOnProgress(String onProgress) {
		this.onProgress = onProgress;
	}

	/**
	 * Sets a function to handle the onRateChange event 
	 * @param onRateChange javascript function to execute
	 */
	public void setOnRateChange(String onRateChange) {
		this.onRateChange = onRateChange;
	}

	/**
	 * Sets a function to handle the onSeeked event 
	 * @param onSeeked javascript function to execute
	 */
	public void setOnSeeked(String onSeeked) {
		this.onSeeked = onSeeked;
	}

	/**
	 * Sets a function to handle the onSeeking event 
	 * @param onSeeking javascript function to execute
	 */
	public void setOnSeeking(String onSeeking) {
		this.onSeeking = onSeeking;
	}

	/**
	 * Sets a function to handle the onStalled event 
	 * @param onStalled javascript function to execute
	 */
	public void setOnStalled(String onStalled) {
		this.onStalled = onStalled;
	}

	/**
	 * Sets a function to handle the onSuspend event 
	 * @param onSuspend javascript function to execute
	 */
	public void setOnSuspend(String onSuspend) {
		this.onSuspend = onSuspend;
	}

	/**
	 * Sets a function to handle the onTimeUpDate event 
	 * @param onTimeUpDate javascript function to execute
	 */
	public void setOnTimeUpDate(String onTimeUpDate) {
		this.onTimeUpDate = onTimeUpDate;
	}

	/**
	 * Sets a function to handle the onVolumeChange event 
	 * @param onVolumeChange javascript function to execute
	 */
	public void setOnVolumeChange(String onVolumeChange) {
		this.onVolumeChange = onVolumeChange;
	}

	/**
	 * Sets a function to handle the onWaiting event 
	 * @param onWaiting javascript function to execute
	 */
	public void setOnWaiting(String onWaiting) {
		this.onWaiting = onWaiting;
	}
	
	@Override
	public String toString() {
		// Attributes are appended one by one with a leading space; if no handler is set the result
		// is the empty string.
		String html = "";
		// Field order from getDeclaredFields is unspecified, so callers must not rely on attribute
		// order.
		for(Field f : AjwipMediaEvents.class.getDeclaredFields()) {
			// f.get succeeds on private fields only because the caller is this same class; any
			// IllegalAccessException would drop the field without notice.
			try {
			String name = f.getName().toLowerCase();
			// A null handler throws NullPointerException at toString() and is skipped; an empty
			// string still gives onabort="". A double quote in a value closes the attribute.
			// Example: setOnPlay("go()") yields onplay="go()".
			html = html + " " + name + "=\"" + f.get(this).toString() + "\"";
			} catch(NullPointerException e) {} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {}
		}
		return html;
	}

	/**
	 * Reports the media event group.
	 */
	@Override
	public GlobalEventTypes getType() {
		return GlobalEventTypes.MEDIA;
	}


}
