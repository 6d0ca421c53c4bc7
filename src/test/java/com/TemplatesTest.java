/*
 * Checks the keyword templating of Ajwip and AjwipSimple on one page holding three comment
 * keywords, plus form reading from a request body, the version string and AjwipGlobal.copyFile.
 */
package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TemplatesTest {
	static final String PAGE = "<h1><!-- ajwip:title --></h1><p><!-- ajwip:item --></p><p><!-- AJWIP:Item --></p>";

	@Test
	void ajwipFillsListsAndCountsKeywords() {
		Ajwip ajwip = new Ajwip();
		// Ajwip takes the keyword with or without its ajwip: prefix; txtReplace fills only
		// ajwip:item here, while txtReplaceAll below also fills AJWIP:Item.
		assertEquals("<h1>T</h1><p>A</p><p><!-- AJWIP:Item --></p>", ajwip.txtReplace(ajwip.txtReplace(PAGE, "title", "T"), "ajwip:item", "A"));
		assertEquals("<h1><!-- ajwip:title --></h1><p>B</p><p>B</p>", ajwip.txtReplaceAll(PAGE, "item", 'B'));
		assertEquals(PAGE, ajwip.txtReplace(PAGE, "missing", "x"));
		// Replacement text is inserted as written, so $9 and the backslash are not treated as
		// group references.
		assertTrue(ajwip.txtReplace(PAGE, "title", "$9 \\").startsWith("<h1>$9 \\</h1>"));
		// A name of "(" makes txtReplace answer null, and so does a null page for txtReplaceAll.
		assertNull(ajwip.txtReplace(PAGE, "(", "x"));
		assertNull(ajwip.txtReplaceAll(null, "item", "x"));
		// arrayOf lists the keywords in page order and as written, so ajwipCount gives 3.
		assertArrayEquals(new Object[] { "ajwip:title", "ajwip:item", "AJWIP:Item" }, ajwip.arrayOf(PAGE));
		assertEquals(3, ajwip.ajwipCount(PAGE));
		assertTrue(ajwip.exists(PAGE, "item"));
		assertFalse(ajwip.exists(PAGE, "missing"));
	}

	@Test
	void simpleReplacesTheWordAsGiven() {
		AjwipSimple simple = new AjwipSimple();
		assertEquals("<h1><!-- ajwip:title --></h1><p>A</p><p><!-- AJWIP:Item --></p>", simple.txtReplace(PAGE, "ajwip:item", "A"));
		assertEquals("<h1><!-- ajwip:title --></h1><p>B</p><p>B</p>", simple.txtReplaceAll(PAGE, "ajwip:item", "B"));
		// AjwipSimple needs the full keyword; the bare name matches nothing.
		assertEquals(PAGE, simple.txtReplaceAll(PAGE, "item", "B"));
		assertTrue(simple.txtReplace(PAGE, "ajwip:title", "$9 \\").startsWith("<h1>$9 \\</h1>"));
	}

	@Test
	void readsSubmittedForms() {
		Map<String, String> expected = new HashMap<>();
		expected.put("a", "1");
		expected.put("b", null);
		expected.put("c", "2");
		// Reading stops at the first newline, so d=4 is dropped, and a key without = maps to null.
		assertEquals(expected, Ajwip.readInputRequest(new ByteArrayInputStream("a=1&b&c=2\nd=4".getBytes())));
		assertEquals(expected, AjwipSimple.readInputRequest(new ByteArrayInputStream("a=1&b&c=2".getBytes())));
		assertTrue(Ajwip.readInputRequest(new ByteArrayInputStream(new byte[0])).isEmpty());
	}

	@Test
	void versionAndFileCopy() throws Exception {
		assertEquals("AJWIP-1.4.0", new Ajwip().getAjwipVersion());
		assertEquals("AJWIP-1.4.0", new AjwipSimple().getAjwipVersion());
		File in = File.createTempFile("ajwip", ".in");
		File out = File.createTempFile("ajwip", ".out");
		byte[] data = new byte[10000];
		// The non-zero last byte makes a copy that stops short of the end fail the comparison.
		data[9999] = 7;
		try (FileOutputStream fos = new FileOutputStream(in)) {
			fos.write(data);
		}
		// copyFile answers false on success and true when the source is missing.
		assertFalse(AjwipGlobal.getInstance().copyFile(in, out));
		assertArrayEquals(data, Files.readAllBytes(out.toPath()));
		in.delete();
		assertTrue(AjwipGlobal.getInstance().copyFile(in, out));
		out.delete();
	}
}
