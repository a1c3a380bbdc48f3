/*
 * Label maps are loaded per language code, ignoring case; an unknown code gives an empty map.
 */
package chat.web.client.generic.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LabelTest {

	@Test
	public void labelsOfTheLanguageFileOrNone() {
		assertEquals("This user is not enabled for the chat.", Label.getInstance().loadLabels("EN").get("chat.client.not.enabled"));
		assertEquals(3, Label.getInstance().loadLabels("en").size());
		assertTrue(Label.getInstance().loadLabels("xx").isEmpty());
	}
}
