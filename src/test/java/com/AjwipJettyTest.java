package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class AjwipJettyTest {

	@Test
	void servesPagesBehindTheLogin() throws Exception {
		int port = TestHttp.freePort();
		String base = "http://127.0.0.1:" + port;
		byte[] png = new byte[300];
		for (int i = 0; i < png.length; i++)
			png[i] = (byte) i;
		File img = new File(new File(getClass().getResource("/html/login.html").toURI()).getParentFile(), "t.png");
		try (FileOutputStream fos = new FileOutputStream(img)) {
			fos.write(png);
		}

		Ajwip ajwip = new Ajwip(port);
		ajwip.addInterface("/html/login.html", new TestPage("login", "/html/login.html", "/html/main.html"));
		ajwip.addInterface("/html/main.html", new TestPage("main", "/html/main.html", null));
		ajwip.addInterface("/index.html", new TestPage("index", "/index.html", null));
		ajwip.setTopPage("/html/login.html");
		FutureTask<Integer> server = new FutureTask<>(ajwip::openJetty);
		new Thread(server).start();
		TestHttp.awaitPort(port);
		try {
			assertEquals("<p>login</p>", TestHttp.text(base + "/html/main.html", null));
			assertEquals("<p>login</p>", TestHttp.text(base + "/", null));
			assertEquals("<p>login:wrong</p>", TestHttp.text(base + "/html/login.html", "password=nope"));
			String redirect = TestHttp.text(base + "/html/login.html", "password=secret");
			assertTrue(redirect.contains("url=http://127.0.0.1:" + port + "/html/main.html\""), redirect);

			assertEquals("<p>index</p>", TestHttp.text(base + "/", null));
			assertEquals("<p>main</p>", TestHttp.text(base + "/html/main.html", null));
			Object[] image = TestHttp.call(base + "/html/t.png", null);
			assertArrayEquals(png, (byte[]) image[1]);
			Object[] css = TestHttp.call(base + "/html/style.css", null);
			assertEquals("p { color: red; }", new String((byte[]) css[1], "UTF-8"));
			assertEquals("application/octet-stream", css[2]);
			assertEquals(404, TestHttp.call(base + "/html/none.txt", null)[0]);
			assertEquals(404, TestHttp.call(base + "/html/none.html", "a=1")[0]);
		} finally {
			ajwip.close();
			AjwipGlobal.getInstance().loginFlag = false;
		}
		assertEquals(Ajwip.AJWIP_OK, server.get(10, TimeUnit.SECONDS));
		assertEquals(Ajwip.AJWIP_PORTNUM, ajwip.openJetty());
	}
}
