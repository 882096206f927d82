/*
 * Logger compares levels by ordinal, so the constants must stay declared from least to most
 * severe.
 */
package com.didi.sdk.logging;

/**
 * Log levels in rising order, each with its logcat priority.
 */
public enum Level {
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO);

    final int priority;

    Level(int priority) {
        this.priority = priority;
    }
}
