/*
 * Eager singleton with a private constructor: every getInstance call returns the one object
 * created when the class loads.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide DriverInfoService; the push module only asks for the instance.
 */
public final class DriverInfoService {

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    private DriverInfoService() {
    }

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }
}
