package com;

import java.io.InputStream;

public interface AjwipInterface {

	/**
	 * populate
	 * 
	 * Called to produce the content of the served page, which will be
	 * returned back to the client.
	 * 
	 * @param html
	 * @return String
	 */
	public String populate(String html);
	public String populate(String html,String msg);

	/**
	 * submit
	 * 
	 * Called with the request body sent by the client.
	 */
	public RetStatus submit(InputStream queryInStream);

	/**
	 * Ajwip.addInterface calls this with the registering instance after registering the interface.
	 */
	public void setAjwip(Ajwip ajwip);
}
