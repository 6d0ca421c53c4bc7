package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class AjwipSimpleTest {

	@Test
	void populatesAndSubmitsByFileName() throws Exception {
		int port = TestHttp.freePort();
		String base = "http://127.0.0.1:" + port + "/html/";
		AjwipSimple simple = new AjwipSimple(port);
		AjwipSimpleHandler handler = new AjwipSimpleHandler();
		handler.addInterface("login.html", new TestPage("login", "/html/login.html", "/html/main.html"));
		handler.addInterface("main.html", new TestPage("main", "/html/main.html", null));
		assertEquals(AjwipSimple.JWIP_OK, simple.openSimple("/", handler));
		try {
			assertEquals("<p>login</p>", TestHttp.text(base + "login.html", null));
			assertEquals("<p>main:welcome</p>", TestHttp.text(base + "login.html", "password=secret"));
			assertEquals("<p>login:wrong</p>", TestHttp.text(base + "login.html", "password=nope"));
			assertEquals("p { color: red; }", TestHttp.text(base + "style.css", null));
		} finally {
			simple.close();
			AjwipGlobal.getInstance().loginFlag = false;
		}
		assertFalse(TestHttp.answers(port));
		assertEquals(AjwipSimple.JWIP_PORTNUM, simple.openSimple("/", null));
	}
}
