/*
 * Static pass-through to Context.getSystemService by name; callers must cast the result.
 */
package com.peltelin.driver.util;

import android.content.Context;

/**
 * One place where the app asks the system for its services.
 */
public final class SystemServiceHelper {

    /**
     * Private, so the helper is never instantiated.
     */
    private SystemServiceHelper() {
    }

    /** The system service of that name, e.g. Context.ALARM_SERVICE; null when the system has none. */
    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
