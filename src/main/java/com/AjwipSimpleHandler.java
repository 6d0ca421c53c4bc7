/*
 * Serves requests for the JDK's built-in HTTP server from class-path resources. GETs for images
 * and other files send raw bytes, while .html and .htm GETs read the page and pass it through the
 * AjwipInterface registered under the page's file name. A POST hands the request body to the
 * interface for its file name and renders the page named in the returned RetStatus. There is no
 * login check, and any request left without content gets a 404.
 */
package com;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 *         AJWIP handler for the simple HTTP server
 */

public class AjwipSimpleHandler implements HttpHandler, AjwipReqInterface {

	/**
	 * Keyed by file name alone, so "/a/login.html" and "/b/login.html" share one interface.
	 */
	private Map<String, AjwipInterface> funcs = new HashMap<String, AjwipInterface>();
	private static AjwipGlobal tg = AjwipGlobal.getInstance();

	public void addInterface(String name, AjwipInterface ji) {
		funcs.put(name, ji);
	}

	public void handle(HttpExchange he) throws IOException {
		// The string keeps any query part, so "/page.html?x=1" fails the .html test and is looked
		// up as a plain file.
		String uri = he.getRequestURI().toString();
		String mType = he.getRequestMethod();
		String html = null;
		byte[] img = null;
		int rType = AjwipSimple.FILETYPE;

		URL url = getClass().getResource(uri);
		if (url != null) {
			String[] tmp = url.getFile().substring(5).split("\\!");
			String jf = new File(tmp[0]).getName();
			msgCon(this, jf + ":" + uri + ", " + mType);
		}

		if ("GET".equals(mType)) {
			String t = uri.toLowerCase();
			img = null;
			// Suffixes not listed here, such as .gif or .jpg, fall through to the plain file
			// branch and are still sent as bytes.
			if (t.endsWith(".png") || t.endsWith(".jpeg") || t.endsWith(".bmp")
					|| t.endsWith(".jif") || t.endsWith(".tiff")) {
				rType = AjwipSimple.IMGTYPE;
				img = readImgFile(uri);
			} else if (t.endsWith(".html") || t.endsWith(".htm")) {
				rType = AjwipSimple.HTMLTYPE;
				html = readFile(uri);
				File f = new File(uri);
				String n = f.getName();
				AjwipInterface ji = funcs.get(n);
				if (ji != null) {
					html = ji.populate(html);
				} else {
					msgCon(this, "Class not found for: " + f.getName());
				}
			} else {
				rType = AjwipSimple.FILETYPE;
				img = readImgFile(uri);
			}
		} else if ("POST".equals(mType)) {
			AjwipInterface ji = null;

			File f = new File(uri);
			String n = f.getName();
			ji = funcs.get(n);

			if (ji != null) {
				RetStatus rs = ji.submit(he.getRequestBody());

				// Success with no next uri leaves rType as FILETYPE and img null, so the client
				// gets a 404.
				if (rs.getRetValue() == 0) {
					String nextUri = rs.getUri();
					if (nextUri != null) {
						rType = AjwipSimple.HTMLTYPE;
						html = readFile(nextUri);
						f = new File(nextUri);
						n = f.getName();
						ji = funcs.get(n);
						if (ji != null) {
							html = ji.populate(html, rs.getMsg());
						} else {
							msgCon(this, "Class not found for: " + f.getName());
						}
					}
				} else {
					// Go back to the calling page:
					msgCon(this, rs.getMsg());
					// Errors render the page the same way as success, passing the failure message
					// to populate.
					String nextUri = rs.getUri();
					if (nextUri != null) {
						rType = AjwipSimple.HTMLTYPE;
						html = readFile(nextUri);
						f = new File(nextUri);
						n = f.getName();
						ji = funcs.get(n);
						if (ji != null) {
							html = ji.populate(html, rs.getMsg());
						} else {
							msgCon(this, "Class not found for: " + f.getName());
						}
					}
				}
			} else {
				// Without an interface nothing is rendered, and the response ends in the 404
				// branch.
				msgCon(this, "Class not found for: " + f.getName());
			}
		}
		if (rType == AjwipSimple.FILETYPE) {
			if (img == null) {
				msgCon(this, "File not found: " + uri);
				// A length of -1 tells the server to send the headers with no body.
				he.sendResponseHeaders(404, -1);
			} else {
				he.sendResponseHeaders(200, img.length);
				OutputStream os = he.getResponseBody();
				os.write(img);
				os.close();
			}
		} else if (rType == AjwipSimple.HTMLTYPE) {
			if (html == null) {
				msgCon(this, "HTML not found: " + uri);
				he.sendResponseHeaders(404, -1);
			} else {
				byte[] htmlBytes = html.getBytes();
				he.sendResponseHeaders(200, htmlBytes.length);
				OutputStream os = he.getResponseBody();
				os.write(htmlBytes);
				os.close();
			}
		} else if (rType == AjwipSimple.IMGTYPE) {
			if (img == null) {
				msgCon(this, "Image not found: " + uri);
				he.sendResponseHeaders(404, -1);
			} else {
				he.sendResponseHeaders(200, img.length);
				OutputStream os = he.getResponseBody();
				os.write(img);
				os.close();
			}
		}
	}

	private void msgCon(Object c, String msg) {
		tg.msgCon(c, msg);
	}

	// Read text file and return contents as a string
	private String readFile(String uri) {
		String line;
		String txt = null;
		InputStream in = getClass().getResourceAsStream(uri);
		if (in == null) {
			return null;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));

		try {
			while ((line = reader.readLine()) != null) {
				if (txt == null) {
					txt = line;
				} else {
					txt = txt + "\n" + line;
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return txt;
	}

	// Read binary file (i.e. png icon) and return contents as an array of bytes
	private byte[] readImgFile(String uri) {
		byte[] img = null;
		int r;
		InputStream in = getClass().getResourceAsStream(uri);
		if (in == null) {
			return null;
		} else {
			try {
				img = new byte[in.available()];
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				r = in.read(img, 0, img.length);
				if (r != img.length) {
					while (r < img.length) {
						r += in.read(img, r, img.length - r);
					}
				}
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		return img;
	}
}
