/*
 * Holds one shared DefaultValues instance, returned to every caller.
 */
package com.fr.base;

/**
 * 全局的默认设置
 */
public class FRContext {
	private static DefaultValues defaultValues = new DefaultValues();

	public static DefaultValues getDefaultValues() {
		return defaultValues;
	}
}
