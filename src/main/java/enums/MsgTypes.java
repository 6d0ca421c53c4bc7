/*
 * Message categories; DebugThread tags its enable and disable notices DEBUG.
 */
package enums;

public enum MsgTypes {
	INFO,
	ERROR,
	DEBUG,
	WARN,
	EXCEPTION,
	NORMAL,
	UP
}
