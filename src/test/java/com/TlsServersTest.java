/*
 * Generates a self-signed key with keytool and trusts it on the client, then runs the Jetty and
 * JDK servers over HTTPS. It also checks that each server reports a create failure: Jetty when its
 * port is already bound, and the JDK server when the key password differs from the store password.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Both TLS servers read their keystore from the working directory, which surefire sets under
 * target/; one key is made there with the JDK's keytool, under both names.
 */
class TlsServersTest {

	/**
	 * The old file is deleted first because keytool will not add the same alias to an existing
	 * store.
	 */
	static void makeKeystore(String file, String keyPassword) throws Exception {
		new File(file).delete();
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-alias", "ajwip", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1",
				"-validity", "2", "-storetype", "JKS", "-keystore", file, "-storepass", "KEYSTORE_PASSWORD",
				"-keypass", keyPassword).inheritIO().start();
		assertEquals(0, p.waitFor());
	}

	@BeforeAll
	static void makeKeystores() throws Exception {
		makeKeystore("keystore.jks", "KEYSTORE_PASSWORD");
		Files.copy(Paths.get("keystore.jks"), Paths.get("myServerKeystore"), StandardCopyOption.REPLACE_EXISTING);
		KeyStore ks = KeyStore.getInstance("JKS");
		try (FileInputStream in = new FileInputStream("keystore.jks")) {
			ks.load(in, "KEYSTORE_PASSWORD".toCharArray());
		}
		// Trusting the store itself makes the self-signed certificate acceptable to TestHttp
		// without turning certificate checks off.
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ks);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(null, tmf.getTrustManagers(), null);
		TestHttp.tls = ctx.getSocketFactory();
	}

	@Test
	void jettyServesOverTls() throws Exception {
		int port = TestHttp.freePort();
		Ajwip ajwip = new Ajwip(port);
		ajwip.addInterface("/html/login.html", new TestPage("login", "/html/login.html", "/html/main.html"));
		ajwip.addInterface("/html/main.html", new TestPage("main", "/html/main.html", null));
		ajwip.setTopPage("/html/login.html");
		// openJettySSL runs in its own thread, like openJetty, and its code is read after close.
		FutureTask<Integer> server = new FutureTask<>(ajwip::openJettySSL);
		new Thread(server).start();
		TestHttp.awaitPort(port);
		String next = "https://127.0.0.1:" + port + "/html/main.html";
		try {
			assertEquals("<p>login</p>", TestHttp.text(next, null));
			String redirect = TestHttp.text("https://127.0.0.1:" + port + "/html/login.html", "password=secret");
			assertTrue(redirect.contains("url=" + next + "\""), redirect);
			assertEquals("<p>main</p>", TestHttp.text(next, null));
		} finally {
			ajwip.close();
		}
		assertEquals(Ajwip.AJWIP_OK, server.get(10, TimeUnit.SECONDS));

		// Holding the port with a plain socket is expected to make openJettySSL answer
		// AJWIPS_CREATEFAILED.
		try (ServerSocket busy = new ServerSocket(port)) {
			Ajwip again = new Ajwip(port);
			assertEquals(Ajwip.AJWIPS_CREATEFAILED, again.openJettySSL());
			again.close();
		}
	}

	@Test
	void jdkServerServesOverTlsAndCloses() throws Exception {
		int port = TestHttp.freePort();
		AjwipSimple simple = new AjwipSimple(port);
		AjwipSimpleHandler handler = new AjwipSimpleHandler();
		handler.addInterface("main.html", new TestPage("main", "/html/main.html", null));
		assertEquals(AjwipSimple.JWIP_OK, simple.openSSL("/", handler));
		try {
			assertEquals("<p>main</p>", TestHttp.text("https://127.0.0.1:" + port + "/html/main.html", null));
		} finally {
			simple.close();
		}
		assertFalse(TestHttp.answers(port));

		// Rewriting myServerKeystore with a key password other than the store password is expected
		// to make openSSL answer JWIPS_CREATEFAILED.
		makeKeystore("myServerKeystore", "OTHER_PASSWORD");
		simple = new AjwipSimple(port);
		assertEquals(AjwipSimple.JWIPS_CREATEFAILED, simple.openSSL("/", handler));
		simple.close();
	}
}
