/*
 * Writes the SDK's debug lines to logcat at debug level.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * Debug output of the tracking SDK, under tag "TrackLib".
 */
public class TrackLogger {
    private static final String TAG = "TrackLib";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
