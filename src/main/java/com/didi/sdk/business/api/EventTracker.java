/*
 * Singleton pass-through: trackEvent forwards the event id and attributes to TrackService, which
 * copies them and sends them on.
 */
package com.didi.sdk.business.api;

import java.util.Map;

public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        TrackService.getInstance().trackEvent(eventId, attrs);
    }
}
