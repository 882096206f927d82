/*
 * The single instance is built eagerly when the class loads, and the private constructor keeps any
 * other from being made.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide ContextProviderService; the push module only asks for the instance.
 */
public final class ContextProviderService {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private ContextProviderService() {
    }

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }
}
