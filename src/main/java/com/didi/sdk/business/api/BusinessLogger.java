/*
 * Singleton logging front that hands each tagged message straight to LogService, so business logs
 * share LogService's output.
 */
package com.didi.sdk.business.api;

public final class BusinessLogger {

    private static final BusinessLogger INSTANCE = new BusinessLogger();

    private BusinessLogger() {
    }

    public static BusinessLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        LogService.getInstance().log(tag, msg);
    }
}
