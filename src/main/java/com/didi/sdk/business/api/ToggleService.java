/*
 * Eager singleton: one instance made when the class loads; the private constructor blocks any
 * other.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide ToggleService; the push module only asks for the instance.
 */
public final class ToggleService {

    private static final ToggleService INSTANCE = new ToggleService();

    private ToggleService() {
    }

    public static ToggleService getInstance() {
        return INSTANCE;
    }
}
