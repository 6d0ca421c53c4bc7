/*
 * Serves Jetty requests from class-path resources, choosing the response kind from the method and
 * path suffix. GETs for images and other files send raw bytes, while GETs for .html, .htm or "/"
 * read the page text and pass it through the AjwipInterface registered under that exact path. A
 * POST hands its body to the path's interface and renders the page named by the returned
 * RetStatus. Until the session's login flag is true, page GETs render topPage instead.
 */
package com;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.handler.AbstractHandler;

/**
 * 
 *         Jetty handler for AJWIP pages
 */

public class AjwipJettyHandler extends AbstractHandler {
	/**
	 * Page path served to clients whose session is not logged in; a POST to this same path also
	 * sets or clears the login flag.
	 */
	private String topPage = null;
	/**
	 * Interfaces keyed by full request path, such as "/html/main.html"; handle looks them up with
	 * the uri exactly as received, case included.
	 */
	private Map<String, AjwipInterface> funcs = new HashMap<String, AjwipInterface>();
	private static AjwipGlobal jjg = AjwipGlobal.getInstance();
	// Each client's login is kept in its own session, under this name.
	private static final String LOGGEDIN = "ajwip.loggedin";

	public void addInterface(String name, AjwipInterface ji) {
		funcs.put(name, ji);
	}

	public void setTopPage(String topPage) {
		this.topPage = topPage;
	}

	/**
	 * Computes rType plus html or img first, then writes the response in the second half. Only the
	 * HTML path marks baseRequest handled; when content is missing, nothing is written and only a
	 * console message is logged.
	 */
	public void handle(String target, Request baseRequest,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		String uri = target;
		String mType = baseRequest.getMethod();
		String html = null;
		byte[] img = null;
		int rType = AjwipSimple.FILETYPE;

		// Logs the archive that holds the resource: a jar URL file part such as
		// "file:/opt/app.jar!/html/a.html" loses its first five characters, is cut at "!", and
		// reduces to "app.jar".
		URL url = getClass().getResource(uri);
		if (url != null) {
			String[] tmp = url.getFile().substring(5).split("\\!");
			String jf = new File(tmp[0]).getName();
			msgCon(this, jf + ":" + uri + ", " + mType);
		}

		if ("GET".equals(mType)) {
			String t = uri.toLowerCase();
			img = null;
			// Tested before the general image suffixes so favicons get their own type, whose
			// missing file is logged only as a warning.
			if (t.endsWith("favicon.ico")) {
				// favicon type: a missing icon is only a warning
				rType = Ajwip.FAVICONTYPE;
				img = readImgFile(uri);
			} else if (t.endsWith(".png") || t.endsWith(".jpeg")
					|| t.endsWith(".bmp") || t.endsWith(".jif")
					|| t.endsWith(".tiff") || t.endsWith(".gif")
					|| t.endsWith(".jpg")) {
				rType = AjwipSimple.IMGTYPE;
				img = readImgFile(uri);
			} else if (t.endsWith(".html") || t.endsWith(".htm")) {
				rType = AjwipSimple.HTMLTYPE;
				// A client without the login flag gets topPage and its interface, whatever page it
				// asked for.
				AjwipInterface ji = null;
				// Check to see if user is logged in
				if (!isLoggedin(request)) {
					msgCon(this, "Redirecting to " + topPage);
					html = readFile(topPage);
					ji = funcs.get(topPage);
				} else {
					html = readFile(uri);
					ji = funcs.get(uri);
				}

				if (t.equals("/")) {
					rType = AjwipSimple.HTMLTYPE;
					// Check to see if user is logged in
					if (!isLoggedin(request)) {
						msgCon(this, "Redirecting to " + topPage);
						html = readFile(topPage);
						ji = funcs.get(topPage);
					} else {
						html = readFile(uri + "/index.html");
						ji = funcs.get(uri + "/index.html");
					}
					if (ji != null) {
						html = ji.populate(html);
					} else {
						msgCon(this, "Error: Class not found for: " + uri);
					}
				}

				// populate fills the page template; with no interface the raw page text is still
				// sent unchanged.
				if (ji != null) {
					html = ji.populate(html);
				} else {
					msgCon(this, "Error: Class not found for: " + uri);
				}
			} else if (t.equals("/")) {
				rType = AjwipSimple.HTMLTYPE;
				AjwipInterface ji = null;
				// Check to see if user is logged in
				if (!isLoggedin(request)) {
					msgCon(this, "Redirecting to " + topPage);
					html = readFile(topPage);
					ji = funcs.get(topPage);
				} else {
					html = readFile("/index.html");
					ji = funcs.get("/index.html");
				}
				if (ji != null) {
					html = ji.populate(html);
				} else {
					msgCon(this, "Error: Class not found for: " + uri);
				}
			} else {
				rType = AjwipSimple.FILETYPE;
				img = readImgFile(uri);
			}
		} else if ("POST".equals(mType)) {
			AjwipInterface ji = funcs.get(uri);

			if (ji != null) {
				RetStatus rs = ji.submit(request.getInputStream());
				// This only ever sets the flag to true; the flag is cleared only by a POST to
				// topPage below.
				if (rs.isLoggedin())
					request.getSession().setAttribute(LOGGEDIN, true);

				// A return value of 0 is success; any other value renders a page with the status
				// message.
				if (rs.getRetValue() == 0) {
					rType = AjwipSimple.HTMLTYPE;
					if (rs.getIsRedirect()) {
						String nextUri = rs.getUri();
						html = readFile("/html/ajwipredirect.html");
						html = html
								.replace(
										"~redirect~",
										request.getScheme() + "://"
												+ request.getServerName()
												+ ":"
												+ request.getServerPort()
												+ nextUri);
					} else {
						html = readFile(uri);
						ji = funcs.get(uri);
						// On the login page the flag is overwritten with this result, so a failed
						// login there clears an earlier login.
						if (topPage != null && topPage.equals(uri)) {
							request.getSession().setAttribute(LOGGEDIN, rs.isLoggedin());
							msgCon(this, "Found POST for login page...");
						}
						if (ji != null) {
							html = ji.populate(html, rs.getMsg());
						} else {
							File f = new File(uri);
							msgCon(this, "Error: Class not found for: "
									+ f.getName());
						}
					}
				} else {
					msgCon(this, rs.getMsg());
					String nextUri = rs.getUri();
					rType = AjwipSimple.HTMLTYPE;
					if (nextUri != null) {
						// Error case, backup to the calling page
						html = readFile(nextUri);
						ji = funcs.get(nextUri);
						if (ji != null) {
							html = ji.populate(html, rs.getMsg());
						} else {
							File f = new File(nextUri);
							msgCon(this, "Error: Class not found for: "
									+ f.getName());
						}
					} else {
						// Fatal error, just backup to the same page
						html = readFile(uri);
						ji = funcs.get(uri);
						if (ji != null) {
							html = ji.populate(html, rs.getMsg());
						} else {
							File f = new File(uri);
							msgCon(this, "Error: Class not found for: "
									+ f.getName());
						}
					}
				}
			} else {
				// No interface: rType stays FILETYPE with img null, so the request ends with only
				// the "File not found" message.
				File f = new File(uri);
				msgCon(this, "Error: Class not found for: " + f.getName());
			}
		}
		if (rType == AjwipSimple.FILETYPE) {
			if (img == null) {
				msgCon(this, "Error: File not found: " + uri);
			} else {
				response.setStatus(HttpServletResponse.SC_OK);
				response.setContentType("application/octet-stream");
				OutputStream os = response.getOutputStream();
				os.write(img);
				os.close();
			}
		} else if (rType == AjwipSimple.HTMLTYPE) {
			if (html == null) {
				msgCon(this, "Error: HTML not found: " + uri);
			} else {
				byte[] htmlBytes = html.getBytes();
				response.setContentType("text/html; charset=utf-8");
				response.setStatus(HttpServletResponse.SC_OK);
				response.setContentLength(htmlBytes.length);
				baseRequest.setHandled(true);
				OutputStream os = response.getOutputStream();
				os.write(htmlBytes);
				os.close();
				baseRequest.setHandled(true);
			}
		} else if (rType == Ajwip.FAVICONTYPE) {
			if (img == null) {
				msgCon(this, "Warn: Image not found: " + uri);
			} else {
				response.setStatus(HttpServletResponse.SC_OK);
				response.setContentType("image/*");
				OutputStream os = response.getOutputStream();
				os.write(img);
				os.close();
			}
		} else if (rType == AjwipSimple.IMGTYPE) {
			if (img == null) {
				msgCon(this, "Error: Image not found: " + uri);
			} else {
				response.setStatus(HttpServletResponse.SC_OK);
				response.setContentType("image/*");
				OutputStream os = response.getOutputStream();
				os.write(img);
				os.close();
			}
		}
	}

	// The client's session says whether it has logged in.
	private boolean isLoggedin(HttpServletRequest request) {
		// Only a stored Boolean true counts, and a missing attribute reads as not logged in.
		// getSession creates a session when the request has none.
		return Boolean.TRUE.equals(request.getSession().getAttribute(LOGGEDIN));
	}

	private void msgCon(Object c, String msg) {
		jjg.msgCon(c, msg);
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
