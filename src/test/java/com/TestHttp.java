/*
 * Client helpers for the server tests: finding a free port, waiting for a listener, and GET or
 * POST calls that answer the status, body bytes and content type. The cookie store set in the
 * static block is what AjwipJettyTest switches off to send a request without a session.
 */
package com;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Plain HTTP(S) calls for the server tests, on 127.0.0.1, as one client that keeps its cookies.
 */
final class TestHttp {
	/**
	 * TlsServersTest sets this to trust its generated key; it is applied only to https
	 * connections.
	 */
	static SSLSocketFactory tls = null;

	static {
		CookieHandler.setDefault(new CookieManager());
	}

	/** Writes the bytes 0 to 299 as the test resource /html/name, and answers them. */
	static byte[] binaryResource(String name) throws Exception {
		byte[] data = new byte[300];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) i;
		// The file lands beside login.html on the test classpath, which is where the server tests
		// fetch it under /html/.
		File html = new File(TestHttp.class.getResource("/html/login.html").toURI()).getParentFile();
		try (FileOutputStream fos = new FileOutputStream(new File(html, name))) {
			fos.write(data);
		}
		return data;
	}

	static int freePort() throws IOException {
		// Port 0 lets the system pick a port; the socket closes before returning, so the port is
		// free but could be taken again.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	static boolean answers(int port) {
		try (Socket s = new Socket()) {
			s.connect(new InetSocketAddress("127.0.0.1", port), 500);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	static void awaitPort(int port) throws InterruptedException {
		// Polls up to 100 times, 100 ms apart, for about ten seconds in all, and returns quietly
		// even if nothing answers.
		for (int i = 0; i < 100 && !answers(port); i++)
			Thread.sleep(100);
	}

	/** Sends a GET, or a POST of body when it is not null; answers the status and the bytes. */
	static Object[] call(String url, String body) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		if (c instanceof HttpsURLConnection)
			((HttpsURLConnection) c).setSSLSocketFactory(tls);
		c.setConnectTimeout(5000);
		c.setReadTimeout(5000);
		if (body != null) {
			c.setDoOutput(true);
			try (OutputStream os = c.getOutputStream()) {
				os.write(body.getBytes("UTF-8"));
			}
		}
		int status = c.getResponseCode();
		// A status of 400 or above reads the error stream, which may be null, so the loop checks
		// in first.
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; in != null && (n = in.read(buf)) != -1;)
			out.write(buf, 0, n);
		return new Object[] { status, out.toByteArray(), c.getContentType() };
	}

	static String text(String url, String body) throws IOException {
		Object[] r = call(url, body);
		return new String((byte[]) r[1], "UTF-8");
	}
}
