/*
 * Builds Ajax documents and checks the exact XML text they generate: one declaration, escaping in
 * text and attributes, grouping of form elements, buttons and actions in container elements, and
 * how function messages are written. The expected strings fix attribute order and the self-closing
 * of empty elements.
 */
package chat.web.client.generic.ajax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import chat.web.client.generic.Xml;

import org.junit.Test;

public class AjaxXmlTest {

	@Test
	public void formWithElementsButtonsAndActionsIsGrouped() {
		AjaxForm form = new AjaxForm("Join <chat>", "join.do", true);
		// A text element carries its value as an attribute, & becoming &amp;.
		form.addElement(AjaxElementFactory.text("nick", "Nick", "a&b"));
		form.addElement(AjaxElementFactory.booleanSel("sound", "Sound", "true"));
		// An area writes its value as element text, quotes becoming &quot;.
		form.addElement(AjaxElementFactory.area("note", "Note", "line \"1\""));
		form.addButton(new AjaxButton("Join"));
		AjaxXml xml = new AjaxXml(new AjaxLoad(form));
		xml.addAction(new AjaxAction(AjaxAction.DO_AJAX_HIDDE));

		String out = xml.generate();

		assertTrue(out, out.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><skb><load type=\"form\" canClose=\"true\"><form title=\"Join &lt;chat&gt;\" action=\"join.do\" ajaxsubmit=\"true\""));
		assertTrue(out, out.contains("<elements><element text=\"Nick\" type=\"text\" name=\"nick\" html=\"false\" selected=\"false\" valueAsAttribute=\"true\" value=\"a&amp;b\"/>"));
		// Two checks, since attributes stand between the name and the value; a boolean selection
		// lists true and false as options.
		assertTrue(out, out.contains("type=\"select\" name=\"sound\"") && out.contains("value=\"true\"><options><option value=\"true\">true</option><option value=\"false\">false</option></options></element>"));
		assertTrue(out, out.contains("name=\"note\" html=\"false\" selected=\"false\" valueAsAttribute=\"false\">line &quot;1&quot;</element></elements>"));
		assertTrue(out, out.endsWith("<buttons><button text=\"Join\" type=\"submit\"/></buttons></form></load><actions><action toDo=\"ajaxHidde\"/></actions></skb>"));
	}

	@Test
	public void functionWritesItsMessagesWithoutASecondDeclaration() {
		AjaxFunction function = new AjaxFunction("refresh");
		function.addMessage("hi <all>");
		// The third argument writes the content unescaped, so <b>x</b> stays as markup.
		function.addMessage(new AjaxFunction.Message("raw", "<b>x</b>", true));
		// A long is written as its decimal digits.
		function.addMessage(1234567890123L);

		// The nested function writes no declaration of its own; only the main tag does.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><skb><load type=\"function\" canClose=\"false\"><function name=\"refresh\"><messages><message>hi &lt;all&gt;</message><message name=\"raw\"><b>x</b></message><message>1234567890123</message></messages></function></load></skb>",
				new AjaxXml(new AjaxLoad(function, false)).generate());
	}

	@Test
	public void errorDocument() {
		// Apostrophes become &apos; in the error text.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><error>no &apos;group&apos;</error>", new Xml(Xml.TAG_ERROR, "no 'group'").generate());
	}
}
