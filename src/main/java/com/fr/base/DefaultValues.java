package com.fr.base;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * 默认的格式
 */
public class DefaultValues {

	/**
	 * A new format each call, as DateFormat is not thread-safe.
	 */
	public DateFormat getDateTimeFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}
}
