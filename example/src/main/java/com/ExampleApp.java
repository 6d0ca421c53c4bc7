package com;

import java.io.InputStream;
import java.util.Map;

/**
 * Example application: a login page that opens a second page on the right password.
 * It sits in package com because Ajwip.readInputRequest is package-private.
 *
 * Run: ExampleApp <port>, then open http://127.0.0.1:<port>/html/login.html
 */
public class ExampleApp {

	static final String PASSWORD = "ajwip";

	/**
	 * The top page: shows the message of the last failed try and logs in on the right password.
	 */
	static class LoginPage implements AjwipInterface {
		private Ajwip ajwip = null;

		public String populate(String html) {
			return ajwip.txtReplace(html, "message", "");
		}

		public String populate(String html, String msg) {
			return ajwip.txtReplace(html, "message", msg);
		}

		public RetStatus submit(InputStream queryInStream) {
			Map<String, String> form = Ajwip.readInputRequest(queryInStream);
			if (PASSWORD.equals(form.get("password"))) {
				RetStatus rs = new RetStatus(0, "/html/main.html");
				rs.setLoggedin(true);
				return rs;
			}
			RetStatus rs = new RetStatus(1);
			rs.setMsg("Wrong password, try again.");
			return rs;
		}

		public void setAjwip(Ajwip ajwip) {
			this.ajwip = ajwip;
		}
	}

	/**
	 * The page behind the login: shows the library's version.
	 */
	static class MainPage implements AjwipInterface {
		private Ajwip ajwip = null;

		public String populate(String html) {
			return ajwip.txtReplace(html, "version", ajwip.getAjwipVersion());
		}

		public String populate(String html, String msg) {
			return populate(html);
		}

		public RetStatus submit(InputStream queryInStream) {
			return new RetStatus(1);
		}

		public void setAjwip(Ajwip ajwip) {
			this.ajwip = ajwip;
		}
	}

	public static void main(String[] args) {
		Ajwip ajwip = new Ajwip(Integer.parseInt(args[0]));
		ajwip.addInterface("/html/login.html", new LoginPage());
		ajwip.addInterface("/html/main.html", new MainPage());
		ajwip.setTopPage("/html/login.html");
		System.exit(ajwip.openJetty());
	}
}
