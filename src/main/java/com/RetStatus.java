/*
 * Carries the outcome of handling a request: a numeric return value, an optional redirect URI, an
 * optional message and a login flag. A URI given through the two-argument constructor or setUri
 * marks the status as a redirect, and nothing clears that mark. Setting the login state also
 * copies it into the shared global loginFlag, so whichever status was updated last decides that
 * value.
 */
package com;

public class RetStatus {
	private int retValue = 0;
	private String uri = null;
	private String msg = null;
	private boolean isRedirect = false;
	private boolean loggedin = false;
	/**
	 * One shared singleton instance, common to every RetStatus.
	 */
	private static AjwipGlobal jjg = AjwipGlobal.getInstance();

	//----------------------------------------------------------------------------------------------------------------------
	public RetStatus(int rv) {
		retValue = rv;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public RetStatus(int rv, String uri) {
		retValue = rv;
		this.uri = uri;
		isRedirect = true;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public boolean getIsRedirect() {
		return isRedirect;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public int getRetValue() {
		return retValue;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public void setRetValue(int retValue) {
		this.retValue = retValue;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public String getUri() {
		return uri;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public void setUri(String uri) {
		this.uri = uri;
		// Any call, even with null, marks the status as a redirect.
		isRedirect = true;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public String getMsg() {
		return msg;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public void setMsg(String msg) {
		this.msg = msg;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public boolean isLoggedin() {
		return loggedin;
	}

	//----------------------------------------------------------------------------------------------------------------------
	public void setLoggedin(boolean loggedin) {
		this.loggedin = loggedin;
		// Writes through to the global flag, so readers of loginFlag see the most recent call from
		// any instance.
		jjg.loginFlag = loggedin;
	}

	//----------------------------------------------------------------------------------------------------------------------
}
