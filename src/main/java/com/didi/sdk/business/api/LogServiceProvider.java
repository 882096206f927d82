/*
 * instance() is a static interface method, so callers reach the LogService singleton without
 * naming the class.
 */
package com.didi.sdk.business.api;

/**
 * Business log sink; instance() gives the logcat-backed LogService.
 */
public interface LogServiceProvider {

    void log(String tag, String msg);

    static LogServiceProvider instance() {
        return LogService.getInstance();
    }
}
