/*
 * Forwards each message to LogService with one fixed tag, so all these lines share a single logcat
 * tag.
 */
package com.didi.sdk.business.api;

/**
 * Logs a message without a tag of its own, under "LogHelper".
 */
public final class LogHelper {

    private static final LogHelper INSTANCE = new LogHelper();

    private LogHelper() {
    }

    public static LogHelper getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        LogService.getInstance().log("LogHelper", msg);
    }
}
