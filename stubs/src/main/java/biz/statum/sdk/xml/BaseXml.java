/*
 * Stand-in for the maker's SDK class biz.statum.sdk.xml.BaseXml, which no registry serves: only the
 * members that this web client calls, written from its callers.
 */
package biz.statum.sdk.xml;

import biz.statum.sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An XML element: attributes in the order added, content, then children. A null name writes only
 * the content and children. Children given with a container name are grouped inside one element
 * of that name.
 */
public abstract class BaseXml {

	private static final String DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/** The element that groups the children added under one container name. */
	private static final class Container extends BaseXml {
		Container(String name) {
			super(name);
		}

		@Override
		protected void prepareToGenerate() {
		}
	}

	private final String name;

	private final Map<String, String> properties = new LinkedHashMap<String, String>();

	private final List<Object> children = new ArrayList<Object>();

	private final Map<String, Container> containers = new HashMap<String, Container>();

	private String content;

	private boolean contentAsXml = false;

	private boolean mainTag = false;

	public BaseXml(String name) {
		this.name = name;
	}

	/**
	 * Called each time the element is written, before its attributes and children are.
	 */
	protected abstract void prepareToGenerate();

	/**
	 * The element as XML text, behind the XML declaration when it is a main tag.
	 */
	public String generate() {
		StringBuilder xml = new StringBuilder();
		if (mainTag) {
			xml.append(DECLARATION);
		}
		write(xml);
		return xml.toString();
	}

	private void write(StringBuilder xml) {
		prepareToGenerate();
		StringBuilder inner = new StringBuilder();
		if (content != null) {
			inner.append(contentAsXml ? content : StringUtil.toXml(content));
		}
		for (Object child : children) {
			if (child instanceof BaseXml) {
				((BaseXml) child).write(inner);
			} else {
				inner.append(StringUtil.toXml(String.valueOf(child)));
			}
		}
		if (name == null) {
			xml.append(inner);
			return;
		}
		xml.append('<').append(name);
		for (Map.Entry<String, String> property : properties.entrySet()) {
			if (property.getValue() != null) {
				xml.append(' ').append(property.getKey()).append("=\"").append(StringUtil.toXml(property.getValue())).append('"');
			}
		}
		if (inner.length() == 0) {
			xml.append("/>");
		} else {
			xml.append('>').append(inner).append("</").append(name).append('>');
		}
	}

	protected void setMainTag(boolean mainTag) {
		this.mainTag = mainTag;
	}

	protected void setContent(String content) {
		this.content = content;
	}

	protected void setContentAsXml(boolean contentAsXml) {
		this.contentAsXml = contentAsXml;
	}

	protected void addProperty(String name, String value) {
		properties.put(name, value);
	}

	protected void addProperties(Map<String, String> properties) {
		this.properties.putAll(properties);
	}

	protected void addChild(String container, Object child) {
		if (child == null) {
			return;
		}
		if (container == null) {
			children.add(child);
		} else {
			container(container).addChild(null, child);
		}
	}

	protected void addChilds(String container, Collection<?> childs) {
		if (childs != null) {
			for (Object child : childs) {
				addChild(container, child);
			}
		}
	}

	protected void addChildProperty(String container, String key, String value) {
		container(container).addProperty(key, value);
	}

	private Container container(String container) {
		Container element = containers.get(container);
		if (element == null) {
			element = new Container(container);
			containers.put(container, element);
			children.add(element);
		}
		return element;
	}
}
