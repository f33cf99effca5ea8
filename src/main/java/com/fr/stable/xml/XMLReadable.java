/*
 * Fills an object from an XMLableReader, called once per element pass.
 */
package com.fr.stable.xml;

/**
 * 可以从xml中读取的对象
 */
public interface XMLReadable {

	public void readXML(XMLableReader reader);
}
