/*
 * Platform plugin manager read from XML; its extra readXML overload also receives a list of names.
 */
package com.fr.stable.plugin;

import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLableReader;

import java.util.List;

public interface ExtraPlatformClassManagerProvider extends XMLReadable{
    public static String XML_TAG = "ExtraPlatformClassManagerProvider"; 

	public void readXML(XMLableReader reader, List<String> names);
}
