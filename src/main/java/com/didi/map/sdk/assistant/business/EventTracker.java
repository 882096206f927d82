/*
 * Builds and sends tracking events. newBuilder starts a builder for an event id, chained put calls
 * add parameters, and track passes the id and map to OmegaSDK.trackEvent. The private constructor
 * prevents instances.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Function：事件工具
 */
public class EventTracker {

    public static class EventBuilder {

        private final String eventId;
        private final Map<String, Object> params;

        private EventBuilder(String eventId) {
            params = new HashMap<>();
            this.eventId = eventId;
        }

        /**
         * Putting the same key again keeps the last value.
         */
        public EventBuilder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * Can be called more than once; each call sends the current map.
         */
        public void track() {
            OmegaSDK.trackEvent(eventId, params);
        }
    }

    private EventTracker() {
    }

    public static EventBuilder newBuilder(String eventId) {
        return new EventBuilder(eventId);
    }

}
