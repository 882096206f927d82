/*
 * One shared logger that writes every line to logcat at debug level.
 */
package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * Logger of the performance tools: writes each line to logcat under the caller's tag.
 */
public class Logger2 {

    private static final Logger2 instance = new Logger2();

    public static Logger2 getInstance() {
        return instance;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
