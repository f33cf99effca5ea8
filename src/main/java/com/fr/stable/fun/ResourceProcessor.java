package com.fr.stable.fun;

/**
 * Implemented by plug-ins; handed on by ExtraClassManagerProvider.
 */
public interface ResourceProcessor {
}
