package com.fr.stable.fun.impl;

import com.fr.stable.fun.OemProcessor;

/**
 * OEM自定义开发处理
 */
public class AbstractOemProcessor implements OemProcessor {
}
