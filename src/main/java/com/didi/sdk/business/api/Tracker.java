/*
 * Singleton pass-through like EventTracker: trackEvent hands the id and attributes to
 * TrackService.
 */
package com.didi.sdk.business.api;

import java.util.Map;

public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker instance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        TrackService.getInstance().trackEvent(eventId, attrs);
    }
}
