/*
 * Eager singleton with a private constructor; every getInstance call returns the one object made
 * when the class loads.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide RequestEnvService; the push module only asks for the instance.
 */
public final class RequestEnvService {

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    private RequestEnvService() {
    }

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }
}
