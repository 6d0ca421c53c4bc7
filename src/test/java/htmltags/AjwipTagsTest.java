/*
 * Renders each HTML tag class and compares it with a fixed string, pinning down attribute order,
 * escaping, line breaks and which attributes appear. It covers head children, links and media,
 * figures, global attributes with event handlers, and named colors.
 */
package htmltags;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.AjwipColors;

import enums.AudioEnum;
import enums.ColorEnum;
import enums.ShapeEnum;
import enums.TargetEnum;

import htmlattr.AjwipAttr;

import htmlevents.AjwipClipboardEvents;
import htmlevents.AjwipFormEvents;
import htmlevents.AjwipKeyboardEvents;
import htmlevents.AjwipMediaEvents;
import htmlevents.AjwipMiscEvents;
import htmlevents.AjwipMouseEvents;
import htmlevents.AjwipWindowEvents;

import org.junit.jupiter.api.Test;

import types.DirTypes;
import types.DropZoneTypes;
import types.RelTypes;

class AjwipTagsTest {

	@Test
	void headWritesItsChildrenInFixedOrder() {
		AjwipBase base = new AjwipBase();
		base.setHref("/");
		// BLANK with a null frame name is written as target="_blank".
		base.setTarget(TargetEnum.BLANK, null);
		AjwipHead head = new AjwipHead(new AjwipTitle("Home"), base);
		AjwipScript script = new AjwipScript();
		script.setSrc("/a.js");
		head.addScript(script);
		head.addStyle(new AjwipStyle("p {}"));
		AjwipLink link = new AjwipLink();
		link.setRel("stylesheet");
		link.setHref("/s.css");
		link.setType("text/css");
		head.addLink(link);
		AjwipMeta charset = new AjwipMeta();
		charset.setCharset("utf-8");
		head.addMeta(charset);
		AjwipMeta author = new AjwipMeta();
		author.setName("author");
		author.setContent("me");
		head.addMeta(author);
		head.SetNoScriptText("No JS");
		// The head writes title, base, metas, links, styles, scripts and noscript in that order,
		// whatever order they were added in.
		assertEquals("<head>\n<title>Home</title>\n<base href=\"/\" target=\"_blank\">\n<meta charset=\"utf-8\">\n"
				+ "<meta name=\"author\" content=\"me\">\n<link rel=\"stylesheet\" href=\"/s.css\" type=\"text/css\">\n"
				+ "<style>\np {}\n</style>\n<script src=\"/a.js\"></script>\n<noscript>\nNo JS\n</noscript></head>",
				head.toString());
	}

	@Test
	void linksMediaAndText() {
		AjwipAnchor anchor = new AjwipAnchor("a1", "Next");
		// The ampersand in the href is expected as &amp;, and the rel constant is written in lower
		// case.
		anchor.setHref("/next?a=1&b=2");
		anchor.setRel(RelTypes.ARCHIVES);
		// FRAMENAME writes the given name as the target instead of a keyword.
		anchor.setTarget(TargetEnum.FRAMENAME, "main");
		anchor.setDownload(true);
		assertEquals("<a id=\"a1\" rel=\"archives\" href=\"/next?a=1&amp;b=2\" target=\"main\" download>Next</a>",
				anchor.toString());

		AjwipArea area = new AjwipArea("m1");
		area.setShape(ShapeEnum.CIRCLE);
		area.setCoords("1,2,3");
		area.setHref("/x");
		area.setAlt("X");
		area.setDownloadable();
		// The area's output ends with a newline, unlike the anchor's.
		assertEquals("<area id=\"m1\" shape=\"circle\" coords=\"1,2,3\" href=\"/x\" alt=\"X\" download>\n", area.toString());

		AjwipAudio audio = new AjwipAudio("au");
		audio.setControls(true);
		audio.setPreLoad(AudioEnum.NONE);
		audio.addSrc("a.mp3");
		audio.addSrc("a.ogg");
		// Preload is expected with a capital P, and each source line ends with a newline,
		// including the last one.
		assertEquals("<audio id=\"au\" controls Preload=\"none\"><source src=\"a.mp3\">\n<source src=\"a.ogg\">\n</audio>",
				audio.toString());

		AjwipCanvas canvas = new AjwipCanvas("c1");
		canvas.setWidth("100");
		canvas.setHeight("50");
		// Height is written before width, though width was set first.
		assertEquals("<canvas id=\"c1\" height=\"50\" width=\"100\"></canvas>", canvas.toString());

		AjwipEmbed embed = new AjwipEmbed("e1");
		embed.setSrc("a\"b.svg");
		embed.setMediaType("image/svg+xml");
		embed.setWidth("200");
		embed.setHeight("100");
		// The src is escaped to &quot;, and the media type is written as type.
		assertEquals("<embed id=\"e1\" height=\"100\" width=\"200\" src=\"a&quot;b.svg\" type=\"image/svg+xml\">", embed.toString());

		assertEquals("<address id=\"ad\">\nMain St</address>", new AjwipAddress("ad", "Main St").toString());
		assertEquals("<abbr id=\"ab\" title=\"World Health Organization\">\nWHO</abbr>",
				new AjwipAbbr("ab", "WHO", "World Health Organization").toString());
		// Acronym here renders only a fixed comment, with none of its id, title or text.
		assertEquals("<!-- Acronym tag not supported in HTML 5 -->", new AjwipAcronym("ac", "t", "ASAP").toString());
		AjwipLi li = new AjwipLi("li1");
		li.setValue("3");
		// These text elements are expected with a newline between the opening tag and the text.
		li.setLiText("Three");
		assertEquals("<li id=\"li1\" value=\"3\">\nThree</li>", li.toString());
	}

	@Test
	void figureWritesWidgetsThenCaption() {
		AjwipFigure figure = new AjwipFigure("fg");
		AjwipFigCaption caption = new AjwipFigCaption("fc");
		caption.setText("Fig 1");
		figure.setFigCaption(caption);
		AjwipImg img = new AjwipImg("im");
		img.setSrc("a.png");
		img.setAlt("A");
		img.setWidth(10);
		figure.addFigure(img);
		AjwipBlockQuote quote = new AjwipBlockQuote("bq");
		quote.setCite("http://example.org/?a&b");
		quote.setText("Quote");
		figure.addFigure(quote);
		// The figure writes its widgets in the order added, then the caption, even though the
		// caption was set first.
		assertEquals("<figure id=\"fg\"><img id=\"im\" src=\"a.png\" alt=\"A\" width=\"10\">\n"
				+ "<blockquote id=\"bq\" cite=\"http://example.org/?a&amp;b\">\nQuote\n</blockquote>\n"
				+ "<figcaption id=\"fc\">Fig 1</figcaption>\n</figure>", figure.toString());
	}

	@Test
	void attributesAndOneHandlerOfEachEventClass() {
		AjwipAttr attr = new AjwipAttr();
		// All five special characters are expected escaped, the single quote as &#39;.
		attr.setTitle("a \"b\" <c> & 'd'");
		attr.setDropZone(DropZoneTypes.MOVE);
		attr.setDir(DirTypes.RTL);
		attr.setHidden(true);
		attr.setDragable(true);
		attr.setTabIndex(2);
		attr.setData("id", "7");
		AjwipLi li = new AjwipLi("li1");
		li.setAttr(attr);

		AjwipClipboardEvents clipboard = new AjwipClipboardEvents();
		clipboard.setOnCopy("c()");
		AjwipFormEvents form = new AjwipFormEvents();
		form.setOnChange("f()");
		AjwipKeyboardEvents keyboard = new AjwipKeyboardEvents();
		keyboard.setOnKeyUp("k()");
		AjwipMediaEvents media = new AjwipMediaEvents();
		media.setOnPlay("m()");
		AjwipMiscEvents misc = new AjwipMiscEvents();
		misc.setOnShow("s()");
		// setOnErrorMisc writes a plain onerror attribute.
		misc.setOnErrorMisc("e()");
		AjwipMouseEvents mouse = new AjwipMouseEvents();
		mouse.setOnClick("go('x')");
		AjwipWindowEvents window = new AjwipWindowEvents();
		window.setOnLoad("l()");
		// Handlers are expected after all the attributes, in window, mouse, misc, media, keyboard,
		// form, clipboard order, which is also the order they are added here.
		li.addEvent(window);
		li.addEvent(mouse);
		li.addEvent(misc);
		li.addEvent(media);
		li.addEvent(keyboard);
		li.addEvent(form);
		li.addEvent(clipboard);
		li.setLiText("x");

		// Attributes are expected as data-*, dir, draggable, dropzone, hidden, tabindex, title,
		// not in the order they were set, and setDragable writes draggable.
		assertEquals("<li id=\"li1\" data-id=\"7\" dir=\"rtl\" draggable=\"true\" dropzone=\"move\" hidden tabindex=\"2\""
				+ " title=\"a &quot;b&quot; &lt;c&gt; &amp; &#39;d&#39;\""
				+ " onload=\"l()\" onclick=\"go('x')\" onerror=\"e()\" onshow=\"s()\" onplay=\"m()\" onkeyup=\"k()\" onchange=\"f()\""
				+ " oncopy=\"c()\">\nx</li>", li.toString());
	}

	@Test
	void colorNamesToHex() {
		AjwipColors colors = new AjwipColors();
		// getHex answers upper-case hex with a leading #.
		assertEquals("#F0F8FF", colors.getHex(ColorEnum.AliceBlue));
		assertEquals("#FF0000", colors.getHex(ColorEnum.Red));
		assertEquals("#9ACD32", colors.getHex(ColorEnum.YellowGreen));
	}
}
