/*
 * Marker interface for OEM customisation hooks; it declares no methods.
 */
package com.fr.stable.fun;

public interface OemProcessor{
	//处理OEM自定义开发
}
