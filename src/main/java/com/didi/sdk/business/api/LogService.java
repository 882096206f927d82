/*
 * Singleton sink behind BusinessLogger, LogHelper and LogServiceProvider.instance; each call
 * writes one INFO line.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * Writes business logs to logcat at INFO under the caller's tag.
 */
public final class LogService implements LogServiceProvider {

    private static final LogService INSTANCE = new LogService();

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }

    @Override
    public void log(String tag, String msg) {
        // String.valueOf writes a null message as the text "null".
        Log.i(tag, String.valueOf(msg));
    }
}
