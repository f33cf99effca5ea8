package com.fr.stable.xml;

import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Hands an element to an XMLReadable: once for the element itself (isAttr), then once for each
 * child element (isChildNode).
 */
public class XMLableReader {
	private Element element;

	private Element child;

	public XMLableReader(Reader in) throws Exception {
		element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(in)).getDocumentElement();
	}

	/**
	 * Reads the current element, or inside a child pass that child, into readable.
	 */
	public void readXMLObject(XMLReadable readable) {
		Element outer = element;
		Element outerChild = child;
		if (child != null) {
			element = child;
		}
		child = null;
		readable.readXML(this);
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				child = (Element) node;
				readable.readXML(this);
			}
		}
		element = outer;
		child = outerChild;
	}

	public boolean isAttr() {
		return child == null;
	}

	public boolean isChildNode() {
		return child != null;
	}

	public String getTagName() {
		return current().getTagName();
	}

	/**
	 * @return the attribute of the current element, null when it has none of that name
	 */
	public String getAttrAsString(String name) {
		return current().hasAttribute(name) ? current().getAttribute(name) : null;
	}

	private Element current() {
		return child == null ? element : child;
	}
}
