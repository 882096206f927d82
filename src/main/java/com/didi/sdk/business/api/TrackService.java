/*
 * Copies caller attributes into a fresh HashMap before sending, so the analytics SDK never gets
 * the caller's own map or a null one.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends business events to the analytics SDK. Tracker and EventTracker pass through here.
 */
public final class TrackService {

    private static final TrackService INSTANCE = new TrackService();

    private TrackService() {
    }

    public static TrackService getInstance() {
        return INSTANCE;
    }

    /**
     * With no attributes the event goes out with an empty map.
     */
    public void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        Map<String, Object> params = new HashMap<>();
        if (attrs != null) {
            params.putAll(attrs);
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
