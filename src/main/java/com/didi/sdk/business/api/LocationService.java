/*
 * Eager singleton: the one instance is made when the class loads and the private constructor
 * blocks any other.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide LocationService; the push module only asks for the instance.
 */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    private LocationService() {
    }

    public static LocationService getInstance() {
        return INSTANCE;
    }
}
