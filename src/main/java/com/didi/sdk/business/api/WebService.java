/*
 * Eager singleton with a private constructor and no state.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide WebService; the push module only asks for the instance.
 */
public final class WebService {

    private static final WebService INSTANCE = new WebService();

    private WebService() {
    }

    public static WebService getInstance() {
        return INSTANCE;
    }
}
