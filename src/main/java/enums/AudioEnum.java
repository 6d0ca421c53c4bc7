/*
 * Constants AUTO, METADATA and NONE, as plain values without methods.
 */
package enums;

public enum AudioEnum {
	AUTO,
	METADATA,
	NONE;
}
