/*
 * Eagerly created process-wide singleton; with the private constructor, getInstance returns the
 * same object every time.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide ActivityService; the push module only asks for the instance.
 */
public final class ActivityService {

    private static final ActivityService INSTANCE = new ActivityService();

    private ActivityService() {
    }

    public static ActivityService getInstance() {
        return INSTANCE;
    }
}
