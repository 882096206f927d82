/*
 * Process-wide log flag; volatile, so a change on one thread is seen at once by others.
 */
package com.didichuxing.tracklib.util;

/**
 * Turns the tracking SDK's grouped logs (TrackLog) on or off; on by default.
 */
public class LogSwitch {
    private static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
