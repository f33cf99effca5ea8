package com.fr.stable.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * 按标签登记对象，供其它模块取用
 */
public class StableFactory {
	private static Map markedObjects = new HashMap();

	public static synchronized void registerMarkedObject(String tag, Object object) {
		markedObjects.put(tag, object);
	}

	/**
	 * @return the object registered under tag, null when none is or it is not of that type
	 */
	public static synchronized Object getMarkedObject(String tag, Class type) {
		Object object = markedObjects.get(tag);
		return type.isInstance(object) ? object : null;
	}
}
