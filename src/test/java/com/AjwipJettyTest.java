/*
 * Starts the Jetty server on a free port in a background thread and walks one client through the
 * login gate, then checks pages, static files and 404 answers before close stops the server.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieHandler;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class AjwipJettyTest {

	@Test
	void servesPagesBehindTheLogin() throws Exception {
		int port = TestHttp.freePort();
		String base = "http://127.0.0.1:" + port;
		byte[] data = TestHttp.binaryResource("t.gif");
		// The PDF gets the same 300 bytes as the GIF, which is why both downloads are compared
		// against data.
		TestHttp.binaryResource("t.pdf");

		Ajwip ajwip = new Ajwip(port);
		ajwip.addInterface("/html/login.html", new TestPage("login", "/html/login.html", "/html/main.html"));
		ajwip.addInterface("/html/main.html", new TestPage("main", "/html/main.html", null));
		ajwip.addInterface("/index.html", new TestPage("index", "/index.html", null));
		ajwip.setTopPage("/html/login.html");
		// openJetty runs inside a FutureTask, and its return code is read only after close.
		FutureTask<Integer> server = new FutureTask<>(ajwip::openJetty);
		new Thread(server).start();
		TestHttp.awaitPort(port);
		try {
			assertEquals("<p>login</p>", TestHttp.text(base + "/html/main.html", null));
			assertEquals("<p>login</p>", TestHttp.text(base + "/", null));
			assertEquals("<p>login:wrong</p>", TestHttp.text(base + "/html/login.html", "password=nope"));
			// The right password answers a body that holds url= with the absolute address of the
			// next page.
			String redirect = TestHttp.text(base + "/html/login.html", "password=secret");
			assertTrue(redirect.contains("url=http://127.0.0.1:" + port + "/html/main.html\""), redirect);
			CookieHandler client = CookieHandler.getDefault();
			// With cookies off, the request carries no session, so main.html falls back to the
			// login page again.
			CookieHandler.setDefault(null);
			assertEquals("<p>login</p>", TestHttp.text(base + "/html/main.html", null));
			CookieHandler.setDefault(client);

			// After login, "/" serves index.html instead of the top page.
			assertEquals("<p>index</p>", TestHttp.text(base + "/", null));
			assertEquals("<p>main</p>", TestHttp.text(base + "/html/main.html", null));
			Object[] image = TestHttp.call(base + "/html/t.gif", null);
			assertArrayEquals(data, (byte[]) image[1]);
			assertEquals("image/*", image[2]);
			Object[] file = TestHttp.call(base + "/html/t.pdf", null);
			assertArrayEquals(data, (byte[]) file[1]);
			assertEquals("application/octet-stream", file[2]);
			assertEquals(404, TestHttp.call(base + "/html/none.txt", null)[0]);
			assertEquals(404, TestHttp.call(base + "/html/none.html", "a=1")[0]);
		} finally {
			ajwip.close();
		}
		assertEquals(Ajwip.AJWIP_OK, server.get(10, TimeUnit.SECONDS));
		// Once the server is closed, opening it again on the same object is expected to answer
		// AJWIP_PORTNUM.
		assertEquals(Ajwip.AJWIP_PORTNUM, ajwip.openJetty());
	}
}
