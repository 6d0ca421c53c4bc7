package ifaces;

import types.GlobalEventTypes;

/**
 * An event handler group; getType tells the elements which htmlevents class it is.
 */
public interface GlobalEventInterface {
	public GlobalEventTypes getType();
}
