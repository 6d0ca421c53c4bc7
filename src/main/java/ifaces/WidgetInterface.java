package ifaces;

import types.WidgetTypes;

/**
 * A widget held by AjwipFigure; getType tells it which class it is.
 */
public interface WidgetInterface {
	public WidgetTypes getType();
}
