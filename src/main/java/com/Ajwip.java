package com;

import enums.MsgTypes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.jetty.server.Connector;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.server.session.SessionHandler;
import org.eclipse.jetty.util.ssl.SslContextFactory;

/**
 * Entry point for serving pages through Jetty. The server, web port and version live in the shared
 * AjwipGlobal singleton, so every Ajwip instance reads and writes the same server slot.
 */
public class Ajwip {

	/**
	 * Shared by all instances: a second Ajwip constructed with another port overwrites webPortNum
	 * for the first one too.
	 */
	private static AjwipGlobal jjg=AjwipGlobal.getInstance();

	// Returns from open functions.
	public static final int AJWIP_OK=0;
	public static final int AJWIP_FAILED=1;
	/**
	 * AJWIP_PORTNUM and AJWIP_HANDLER have the same value, so callers cannot tell these two
	 * results apart by number.
	 */
	public static final int AJWIP_PORTNUM=2;
	public static final int AJWIP_HANDLER=2;
	public static final int AJWIP_IPADDRESS=4;
	public static final int AJWIP_CREATEFAILED=5;
	public static final int AJWIPS_PORTNUM=101;
	public static final int AJWIPS_CREATEFAILED=103;

	public static final int FILETYPE=1;
	public static final int IMGTYPE=2;
	public static final int HTMLTYPE=3;
	public static final int FAVICONTYPE=4;

	public static final int DEBUGPORT=5465;
	public static final int MAX_UDPSIZE=4096;

	private AjwipJettyHandler ajwipJettyHandler=null;

	DebugThread debugThread=null;

	/**
	 * Leaves the handler null, so openJetty and openJettySSL return AJWIP_PORTNUM and addInterface
	 * cannot register anything.
	 */
	public Ajwip() {
	}

	public Ajwip(int webPortNum) {
		jjg.webPortNum=webPortNum;
		ajwipJettyHandler=new AjwipJettyHandler();
	}

	/**
	 * A null handler is replaced by a new default AjwipJettyHandler, so the handler is never null
	 * after this constructor.
	 */
	public Ajwip(int webPortNum,AjwipJettyHandler ajwipJettyHandler) {
		jjg.webPortNum=webPortNum;
		if (ajwipJettyHandler!=null)
			this.ajwipJettyHandler=ajwipJettyHandler;
		else
			this.ajwipJettyHandler=new AjwipJettyHandler();
	}

	/**
	 * openJetty
	 * 
	 * Starts the Jetty server with the handler and blocks until the server stops.
	 * 
	 * @return int (see AJWIP_OK, AJWIP_PORTNUM, AJWIP_CREATEFAILED)
	 */
	public int openJetty() {
		// -1 is the "no port" value, also restored by close().
		if (jjg.webPortNum==-1)
			return AJWIP_PORTNUM;

		if (ajwipJettyHandler==null)
			return AJWIP_PORTNUM;

		jjg.jettyServer = new Server(jjg.webPortNum);

		jjg.jettyServer.setHandler(sessionHandler());

		try {
			// Start things up!
			jjg.jettyServer.start();
			// join() blocks until the server stops, so AJWIP_OK is returned only after shutdown;
			// run this from its own thread if the caller must continue.
			jjg.jettyServer.join();
		} catch (IOException e) {
			e.printStackTrace();
			return AJWIP_CREATEFAILED;
		} catch (Exception e) {
			e.printStackTrace();
			return AJWIP_CREATEFAILED;
		}

		return AJWIP_OK;
	}
	
	// The handler behind a SessionHandler: the sessions keep each client's login apart.
	private SessionHandler sessionHandler() {
		SessionHandler sessionHandler = new SessionHandler();
		sessionHandler.setHandler(ajwipJettyHandler);
		return sessionHandler;
	}

	/**
	 * close
	 * 
	 * Stops the debug thread and the Jetty server.
	 * 
	 */
	public void close() {
		//Disable debugging.
		if (debugThread!=null) {
			debugThread.stopDebugging();
			debugThread=null;
		}

		try {
			// If the server was never opened or was already closed, jettyServer is null and the
			// resulting NullPointerException is caught below, so close() may be called more than
			// once.
			jjg.jettyServer.stop();
		} catch (Exception e) {
			e.printStackTrace();
			//closing jetty could throw an exception.
		}
		jjg.jettyServer=null;
		// After close(), later open calls return the port error until a constructor sets the port
		// again.
		jjg.webPortNum=-1;
	}

	/**
	 * openJettySSL
	 * 
	 * Starts the Jetty server with a plain connector and an SSL connector on the web port,
	 * and blocks until the server stops.
	 * 
	 * @return int
	 */
	public int openJettySSL() {
		if (jjg.webPortNum==-1)
			return AJWIPS_PORTNUM;

		if (ajwipJettyHandler==null)
			return AJWIP_PORTNUM;

	    // No port is given here: only the SSL connector below is set to the web port.
	    jjg.jettyServer = new Server();

		jjg.jettyServer.setHandler(sessionHandler());

	    ServerConnector connector = new ServerConnector(jjg.jettyServer);

	    HttpConfiguration https = new HttpConfiguration();
	    https.addCustomizer(new SecureRequestCustomizer());

	 // SSL Context Factory for HTTPS
	    SslContextFactory sslContextFactory = new SslContextFactory();
	    // The keystore is looked up by this relative path.
	    sslContextFactory.setKeyStorePath("keystore.jks");
	    sslContextFactory.setKeyStorePassword("KEYSTORE_PASSWORD");
	    sslContextFactory.setKeyManagerPassword("KEYSTORE_PASSWORD");

	    // HTTPS connector
	    // A second ServerConnector, using the http configuration and the ssl context factory,
	    // listening on the web port.
	    ServerConnector sslConnector = new ServerConnector(jjg.jettyServer,
	            new SslConnectionFactory(sslContextFactory, "http/1.1"),
	            new HttpConnectionFactory(https));
	    sslConnector.setPort(jjg.webPortNum);

	    // Both connectors are registered with the server.
	    jjg.jettyServer.setConnectors(new Connector[] { connector, sslConnector });

	    // A start or join failure is printed and returns AJWIPS_CREATEFAILED.
	    try {
			jjg.jettyServer.start();
			jjg.jettyServer.join();
		} catch (Exception e) {
			e.printStackTrace();
			return AJWIPS_CREATEFAILED;
		}
	    
	    return AJWIP_OK;
	}


	/**
	 * addInterface
	 * 
	 * String path, AjwipInterface ji
	 * 
	 * The --path-- is the URL path you will use to access this interface controller.
	 * The --ji-- is the interface object you write in order to serve the page under
	 * the given path name.
	 * 
	 * Your java code interacts with the page through the populate() and submit()
	 * functions you write.
	 */
	public void addInterface(String path, AjwipInterface ji) {
		// The handler must be non-null. ji must be non-null, because setAjwip is called on it
		// after registration.
		ajwipJettyHandler.addInterface(path,ji);
		ji.setAjwip(this);
	}

	public void setTopPage(String topPage) {
		ajwipJettyHandler.setTopPage(topPage);
	}

	/**
	 * getAjwipVersion
	 * 
	 * Returns the current AJWIP version.
	 * 
	 * @return String
	 */
	public String getAjwipVersion() {
		return jjg.getAjwipVersion();
	}

	/**
	 * Parses only the first line of the stream as "k=v&k=v"; later lines are never read. A part
	 * without exactly one '=' maps its key to null, for example "x=1&y&z=2=3" gives {x=1, y=null,
	 * z=null}. Values are not URL-decoded, a repeated key keeps its last value, and an empty
	 * stream gives an empty map.
	 */
	static Map<String, String> readInputRequest(InputStream in) {
		Map<String, String> map = new HashMap<String, String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] parts = line.split("&");
				for (String p : parts) {
					String[] pair = p.split("=");
					if (pair.length == 2) {
						map.put(pair[0], pair[1]);
					}
					else {
						map.put(pair[0], null);
					}
				}
				return map;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * enableDebug
	 * 
	 * Starts the debug thread.
	 * 
	 */
	public void enableDebug() {
		// Already enabled: the running thread keeps the port.
		if (debugThread!=null)
			return;
		debugThread=new DebugThread("DeBuG");
		Thread tt=new Thread(debugThread);
		tt.start();

		// The 250 ms pause lets the new thread begin running before this method returns.
		try {Thread.sleep(250);} catch (InterruptedException e) {e.printStackTrace();}
	}

	public void disableDebug() {
		if (debugThread!=null) {
			debugThread.stopDebugging();
			debugThread=null;
		}
	}

	public void msgCon(Object c,String msg) {
		jjg.msgCon(c, msg);
	}

	public void msgCon(Object c,String msg,MsgTypes msgType) {
		jjg.msgCon(c, msg,msgType);
	}

	public String txtReplace(String html, String ajwipWord, Object obj) {
		// obj must be non-null; its toString() supplies the replacement.
		return txtReplace(html,ajwipWord,obj.toString());
	}

	/**
	 * txtReplace
	 * 
	 * This routine replaces the first ajwip keyword within an html page, identified as the ajwipWord.
	 * The keyword represents a place where you want to put substitute html code resulting from your
	 * java application.
	 * 
	 * Here is an example of a keyword:
	 * 
	 * <!-- ajwip:mainText -->
	 * 
	 * @param html String
	 * @param ajwipWord String
	 * @param replacement String
	 * @return String
	 */
	public String txtReplace(String html, String ajwipWord, String replacement) {
		// ajwipWord is pasted into the regex unescaped, so regex characters in it take effect, and
		// an invalid pattern returns null. The replacement is inserted literally.
		// The "ajwip:" prefix test is case-sensitive, but matching is not: "mainText" matches
		// "<!-- AJWIP:maintext -->". If nothing matches, the unchanged html is returned and a
		// console message is logged.
		if (html==null || ajwipWord==null || replacement==null)
			return null;

		String t=null;
		// Look for the keyword.

		try {
			if (!ajwipWord.startsWith("ajwip:")) {
				System.out.println("here 1");
				t = html.replaceFirst("(?i)(<!--\\s*ajwip:" + ajwipWord + "\\s*-->)", Matcher.quoteReplacement(replacement));
			}
			else
				t = html.replaceFirst("(?i)(<!--\\s*" + ajwipWord + "\\s*-->)", Matcher.quoteReplacement(replacement));

			if (t.equals(html)) {
				if (!ajwipWord.startsWith("ajwip:")) {
					System.out.println("here 3");
					jjg.msgCon(this,"Error: Keyword 'ajwip:" + ajwipWord + "' not found.");
				}
				else {
					System.out.println("here 4");
					jjg.msgCon(this,"Error: Keyword '" + ajwipWord + "' not found.");
				}
			}
		} catch (PatternSyntaxException pse) {
			t=null;
		}
		return t;
	}


	public String txtReplaceAll(String html, String ajwipWord, Object obj) {
		return txtReplaceAll(html,ajwipWord,obj.toString());
	}

	/**
	 * txtReplaceAll
	 * 
	 * This is a version of {@link #txtReplace} that replaces every occurrence of the keyword
	 * instead of only the first one.
	 * 
	 * Here is an example of a keyword:
	 * 
	 * <!-- ajwip:txtReplace0 -->
	 * 
	 * @param html String
	 * @param ajwipWord String
	 * @param replacement String
	 * @return String
	 */
	public String txtReplaceAll(String html, String ajwipWord, String replacement) {
		if (html==null || ajwipWord==null || replacement==null)
			return null;

		String t=null;
		try {
			// Look for the keyword.
			if (!ajwipWord.startsWith("ajwip:"))
				t=html.replaceAll("(?i)(<!--\\s*ajwip:"+ajwipWord+"\\s*-->)", Matcher.quoteReplacement(replacement));
			else
				t=html.replaceAll("(?i)(<!--\\s*"+ajwipWord+"\\s*-->)", Matcher.quoteReplacement(replacement));

			// A replacement identical to the matched text also lands here and is reported as not
			// found.
			if (t.equals(html)) {
				if (!ajwipWord.startsWith("ajwip:"))
					jjg.msgCon(this,"Error: Keyword 'ajwip:" + ajwipWord + "' not found.");
				else
					jjg.msgCon(this,"Error: Keyword '" + ajwipWord + "' not found.");
			}
		} catch (PatternSyntaxException pse) {
			t=null;
		}
		return t;
	}

	/**
	 * arrayOf
	 * 
	 * Collects the ajwip keywords found in the html.
	 * 
	 * @param html String
	 * @return Object[]
	 */
	public Object[] arrayOf(String html) {
		ArrayList<String> arr=new ArrayList<String>();
		
		if (html==null)
			return arr.toArray();

		try {
			// [\S]*? is lazy, so two keywords on one line stay apart, and the name ends before
			// "-->": "<!--ajwip:x-->" yields "ajwip:x".
			Pattern p=Pattern.compile("(?i)(<!--\\s*ajwip:[\\S]*?\\s*-->)");
			Matcher m=p.matcher(html);
			
			while (m.find()) {
				String s=m.group();
				
				int index=s.toLowerCase().indexOf("ajwip:");
				if (index!=-1)
				{
					// index+7 skips "ajwip:" (6 chars) plus one more. This stays in range because
					// every match ends with "-->" after the colon.
					int end=index+7;
					// Skip until next whitespace or end.
					while (end<s.length() && !Character.isWhitespace(s.charAt(end)) && !s.startsWith("-->", end))
						end++;

					// The name keeps its original case and its "ajwip:" prefix.
					arr.add(s.substring(index, end));
				}
			}
		} catch (PatternSyntaxException pse) {
		}

		return arr.toArray();
	}

	/**
	 * ajwipCount
	 * 
	 * @param html String
	 * @return int
	 */
	public int ajwipCount(String html) {
		int count=0;
		try {
			// Every keyword comment is counted, so repeats of one keyword add to the total.
			Pattern p=Pattern.compile("(?i)(<!--\\s*ajwip:[\\S]*?\\s*-->)");
			Matcher m=p.matcher(html);
			
			while(m.find())
				count++;
		} catch (PatternSyntaxException pse) {
			count=0;
		}
		return count;
	}

	/**
	 * exists
	 * 
	 * Check if a keyword exists in the html code.
	 * 
	 * @param html String
	 * @return boolean
	 */
	public boolean exists(String html, String ajwipWord) {
		boolean flag=false;
		// Check if the txtReplace keyword exists in the html.
		if (html==null || ajwipWord==null)
			return false;

		Pattern p=null;

		try {
			// The pattern is built the same way as in txtReplace, so the same case and regex rules
			// apply.
			if (!ajwipWord.startsWith("ajwip:"))
				p=Pattern.compile("(?i)(<!--\\s*ajwip:" + ajwipWord + "\\s*-->)");
			else
				p=Pattern.compile("(?i)(<!--\\s*" + ajwipWord + "\\s*-->)");

			Matcher m=p.matcher(html);
			flag = m.find();
			
		} catch (PatternSyntaxException pse) {
			flag=false;
		}
		return flag;
	}

}
