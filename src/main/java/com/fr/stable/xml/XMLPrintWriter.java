/*
 * Wraps a StAX stream writer in chainable calls that open a tag, add an attribute to the open tag
 * and close the most recent open tag, rethrowing stream errors unchecked. Attribute values are
 * escaped by the StAX writer. Output may stay buffered until flush is called.
 */
package com.fr.stable.xml;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes tags and escaped attributes to a Writer.
 */
public class XMLPrintWriter {
	private XMLStreamWriter writer;

	public XMLPrintWriter(Writer out) {
		try {
			writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
	}

	public XMLPrintWriter startTAG(String tag) {
		try {
			writer.writeStartElement(tag);
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	public XMLPrintWriter attr(String name, String value) {
		try {
			// Valid only right after startTAG, before any child is written.
			writer.writeAttribute(name, value);
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	public XMLPrintWriter end() {
		try {
			writer.writeEndElement();
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	public void flush() {
		try {
			writer.flush();
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e);
		}
	}
}
