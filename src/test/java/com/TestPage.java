package com;

import java.io.InputStream;

/**
 * A page controller for the server tests: writes its name (and the message) into the page's
 * body keyword, and on submit logs in on the right password or goes back to its own page.
 */
class TestPage implements AjwipInterface {
	private final String name;
	private final String uri;
	private final String next;

	TestPage(String name, String uri, String next) {
		this.name = name;
		this.uri = uri;
		this.next = next;
	}

	public String populate(String html) {
		return html.replace("<!-- ajwip:body -->", name);
	}

	public String populate(String html, String msg) {
		return html.replace("<!-- ajwip:body -->", name + ":" + msg);
	}

	public RetStatus submit(InputStream in) {
		RetStatus rs;
		if ("secret".equals(Ajwip.readInputRequest(in).get("password"))) {
			rs = new RetStatus(0, next);
			rs.setLoggedin(true);
			rs.setMsg("welcome");
		} else {
			rs = new RetStatus(1, uri);
			rs.setMsg("wrong");
		}
		return rs;
	}

	public void setAjwip(Ajwip ajwip) {
	}
}
