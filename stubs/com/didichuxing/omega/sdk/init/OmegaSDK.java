// Stand-in for the Omega analytics SDK: each event, id and attributes, is written to logcat (tag "Omega").
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

public final class OmegaSDK {
    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Log.i("Omega", eventId + " " + attrs);
    }
}
