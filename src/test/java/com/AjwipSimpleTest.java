/*
 * Runs the JDK-based AjwipSimple server, whose handler maps bare file names under /html/ to page
 * controllers, and checks what a POST to a page renders, along with its message.
 */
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
			// Unlike the Jetty server, the right password renders main directly with its message,
			// not a url= page.
			assertEquals("<p>main:welcome</p>", TestHttp.text(base + "login.html", "password=secret"));
			assertEquals("<p>login:wrong</p>", TestHttp.text(base + "login.html", "password=nope"));
			assertEquals("p { color: red; }\n", TestHttp.text(base + "style.css", null));
			assertEquals(404, TestHttp.call(base + "none.txt", null)[0]);
			assertEquals(404, TestHttp.call(base + "none.html", "a=1")[0]);
		} finally {
			simple.close();
		}
		// After close, nothing accepts connections on the port.
		assertFalse(TestHttp.answers(port));
		assertEquals(AjwipSimple.JWIP_PORTNUM, simple.openSimple("/", null));
	}
}
