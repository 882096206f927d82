/*
 * Holds one ConfigService created when the class loads; getInstance always returns that same
 * object, which carries no state.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide ConfigService; the push module only asks for the instance.
 */
public final class ConfigService {

    private static final ConfigService INSTANCE = new ConfigService();

    private ConfigService() {
    }

    public static ConfigService getInstance() {
        return INSTANCE;
    }
}
