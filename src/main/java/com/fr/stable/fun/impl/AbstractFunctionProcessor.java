package com.fr.stable.fun.impl;

import com.fr.stable.fun.FunctionProcessor;

/**
 *
 * 抽象的功能处理器.
 */
public abstract class AbstractFunctionProcessor implements FunctionProcessor{
}
