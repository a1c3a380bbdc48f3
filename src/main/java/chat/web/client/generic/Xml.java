/*
 * Thin BaseXml subclass whose constructors all set the main-tag flag. The two-string form starts
 * with one child tag holding the given value, and prepareToGenerate does nothing.
 */
package chat.web.client.generic;

import biz.statum.sdk.xml.BaseXml;

public class Xml extends BaseXml {

	public static final String TAG_ERROR = "error";

	public Xml() {
		super(null);
		setMainTag(true);
	}

	public Xml(String name) {
		super(name);
		setMainTag(true);
	}

	public Xml(String tag, String value) {
		super(null);
		setMainTag(true);
		addChild(tag, value);
	}

	@Override
	protected void prepareToGenerate() {

	}

	@Override
	public void addProperty(String name, String value) {
		super.addProperty(name, value);
	}

	@Override
	public void addChild(String container, Object child) {
		super.addChild(container, child);
	}
}
