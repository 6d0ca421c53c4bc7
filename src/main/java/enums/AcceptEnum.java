/*
 * Three media kinds, AUDIO, VIDEO and IMAGE, as plain constants.
 */
package enums;

public enum AcceptEnum {
	AUDIO,
	VIDEO,
	IMAGE;
}
