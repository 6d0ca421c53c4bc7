package com;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

/**
 * 
 * Open class for AJWIP to start or stop AJWIP web server functions
 *
 */
public class AjwipSimple {
	private static AjwipGlobal tg = AjwipGlobal.getInstance();
	public static final int JWIP_OK = 0;
	public static final int JWIP_FAILED = 1;
	public static final int JWIP_PORTNUM = 2;
	public static final int JWIP_IPADDRESS = 3;
	public static final int JWIP_CREATEFAILED = 4;
	public static final int JWIPS_PORTNUM = 101;
	public static final int JWIPS_CREATEFAILED = 103;

	public static final int FILETYPE = 1;
	public static final int IMGTYPE = 2;
	public static final int HTMLTYPE = 3;
	public static final int DEBUGPORT = 5465;
	DebugThread debugThread = null;

	public AjwipSimple() {

	};

	public AjwipSimple(int portNum) {
		tg.webPortNum = portNum;
	}

	/**
	 * Open the AJWIP HTTP Simple Server port 
	 * @param path - network path for HTML pages
	 * @param jwipHandler - handle for AJWIP Handler
	 * @return AJWIP Return Status
	 * Simple Server Example:
	 *    openSimple("/", new AjwipSimpleHandler());
	 *    Application can call with openSimple("/support", null);
	 *    This will activate the default AJWIP Handler.
	 */
	public int openSimple(String path, HttpHandler jwipHandler) {

		if (tg.webPortNum == -1) {
			return JWIP_PORTNUM;
		}

		InetSocketAddress isa = new InetSocketAddress(tg.webPortNum);

		try {
			tg.httpServer = HttpServer.create(isa, 0);
			if (jwipHandler != null) {
				tg.httpServer.createContext(path, jwipHandler);
			} else {
				tg.httpServer.createContext(path, new AjwipSimpleHandler());
			}
			tg.httpServer.setExecutor(null); // creates a default executor
			tg.httpServer.start();
		} catch (IOException e) {
			e.printStackTrace();
			return JWIP_CREATEFAILED;
		}
		return JWIP_OK;
	}

	public void close() {
		if (debugThread != null) {
			debugThread.stopDebugging();
			debugThread = null;
		}
		if (tg.httpServer == null) // openSSL keeps its server under httpsServer
			tg.httpServer = tg.httpsServer;
		tg.httpServer.stop(3); // Waits up to 3 seconds before closing
		tg.httpServer = null;
		tg.httpsServer = null;
		tg.webPortNum = -1;
	}

	/**
	 * Open the AJWIP HTTP SSL Server port 
	 * @param path - network path for HTML pages
	 * @param jwipHandler - handle for AJWIP Handler
	 * @return AJWIP Return Status
	 * SSL Server Example:
	 *    openSSL("/", new AjwipSimpleHandler());
	 *    Application can call with openSSL("/support", null);
	 *    This will activate the default AJWIP Handler.
	 */
	public int openSSL(String path, HttpHandler jwipHandler) {

		if (tg.webPortNum == -1) {
			return JWIPS_PORTNUM;
		}

		InetSocketAddress isa = new InetSocketAddress(tg.webPortNum);

		try {
			tg.httpsServer = HttpsServer.create(isa, 0);
			SSLContext sslContext = SSLContext.getInstance("TLS");

			// initialise the keystore
			char[] password = "KEYSTORE_PASSWORD".toCharArray();
			KeyStore ks = KeyStore.getInstance("JKS");
			FileInputStream fis = new FileInputStream("myServerKeystore");
			ks.load(fis, password);
			fis.close();

			// setup the key manager factory
			KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
			kmf.init(ks, password);

			// setup the trust manager factory
			TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509");
			tmf.init(ks);

			// setup the HTTPS context and parameters
			sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
			tg.httpsServer
					.setHttpsConfigurator(new HttpsConfigurator(sslContext) {
						@Override
						public void configure(HttpsParameters params) {
							try {
								// initialize the SSL context
								SSLContext c = SSLContext.getDefault();
								SSLEngine engine = c.createSSLEngine();
								params.setNeedClientAuth(false);
								params.setCipherSuites(engine
										.getEnabledCipherSuites());
								params.setProtocols(engine
										.getEnabledProtocols());

								// Set the SSL parameters
								SSLParameters defaultSSLParameters = c
										.getDefaultSSLParameters();
								params.setSSLParameters(defaultSSLParameters);

							} catch (Exception ex) {
								System.out
										.println("Failed to create HTTPS port");
							}
						}
					});
			if (jwipHandler != null) {
				tg.httpsServer.createContext(path, jwipHandler);
			} else {
				tg.httpsServer.createContext(path, new AjwipSimpleHandler());
			}
			tg.httpsServer.setExecutor(null); // creates a default executor
			tg.httpsServer.start();
		} catch (IOException e) {
			e.printStackTrace();
			return JWIPS_CREATEFAILED;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return JWIPS_CREATEFAILED;
		} catch (KeyStoreException e) {
			e.printStackTrace();
			return JWIPS_CREATEFAILED;
		} catch (CertificateException e) {
			e.printStackTrace();
			return JWIPS_CREATEFAILED;
		} catch (UnrecoverableKeyException e) {
			e.printStackTrace();
			return JWIPS_CREATEFAILED;
		} catch (KeyManagementException e) {
			e.printStackTrace();
			return JWIPS_CREATEFAILED;
		}

		return AjwipSimple.JWIP_OK;
	}

	public String getAjwipVersion() {
		return tg.getAjwipVersion();
	}

	static Map<String, String> readInputRequest(InputStream in) {
		Map<String, String> map = new HashMap<String, String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));

		try {
			String line = reader.readLine();
			if (line != null) {
				// Get name-value pairs
				String[] pairs = line.split("&");
				// Parse each pairs and combine into map
				for (String s : pairs) {
					String[] parts = s.split("=");
					if (parts.length == 2) {
						map.put(parts[0], parts[1]);
					} else {
						// Handle button with no value
						map.put(parts[0], null);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * Enable AJWIP debug monitor
	 * @return  returns status
	 */
	public int enableDebug() {
		// Already enabled: the running thread keeps the port.
		if (debugThread != null) {
			return JWIP_OK;
		}
		debugThread = new DebugThread("DeBuG");
		Thread thread = new Thread(debugThread);
		thread.start();
		return JWIP_OK;
	}

	/**
	 * Disable AJWIP debug monitor
	 */
	public void disableDebug() {
		if(debugThread != null) {
			debugThread.stopDebugging();
			debugThread = null;
		}
	}

	/**
	 * @param c - handle of caller
	 * @param msg - AJWIP debug message
	 */
	public void msgCon(Object c, String msg) {
		tg.msgCon(c, msg);
	}

	/**
	 * Replaces the first HTML comment containing jwipWord in a String
	 * with a new string
	 * @param  str - The string you want to modify
	 * @param  jwipWord - The word inside the HTML comment to locate in str
	 * @param  replacement - The new string you replace the comment with
	 * @return  String or null if any argument is null
	 */
	public String txtReplace(String str, String jwipWord, String replacement) {
		if (str == null || jwipWord == null || replacement == null) {
			return null;
		}
		return str.replaceFirst("(?i)(<!--\\s*" + jwipWord + "\\s*-->)",
				Matcher.quoteReplacement(replacement));
	}

	/**
	 * Replaces every HTML comment containing jwipWord in a String
	 * with a new string
	 * @param  str - The string you want to modify
	 * @param  jwipWord - The word inside the HTML comment to locate in str
	 * @param  replacement - The new string you replace the comments with
	 * @return  String or null if any argument is null
	 */
	public String txtReplaceAll(String str, String jwipWord, String replacement) {
		if (str == null || jwipWord == null || replacement == null) {
			return null;
		}
		return str.replaceAll("(?i)(<!--\\s*" + jwipWord + "\\s*-->)",
				Matcher.quoteReplacement(replacement));
	}

}
