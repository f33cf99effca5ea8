/*
 * Adds XML writing and a public clone to XMLReadable.
 */
package com.fr.stable.xml;

/**
 * 可以读写xml并可以克隆的对象
 */
public interface XMLable extends XMLReadable, Cloneable {

	public void writeXML(XMLPrintWriter writer);

	public Object clone() throws CloneNotSupportedException;
}
