package ifaces;

import enums.FieldTypes;

/**
 * A form field; getType tells AjwipForm which class it is.
 */
public interface FieldInterface {
	public FieldTypes getType();
}
