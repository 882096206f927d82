/*
 * Thin static wrappers over Android logging; d writes at debug level.
 */
package com.kf.universal.base.log;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Info level, for lines worth keeping in the log file.
     */
    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
