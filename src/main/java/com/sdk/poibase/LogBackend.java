/*
 * Static logging sink shared by the POI code: every level goes through write, which checks two
 * switches, prints to logcat, and may append one line to a file. The switches and the file are set
 * through the static setters and are read on every call.
 */
package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes POI logs to logcat, and appends them to the log file when one is set. Nothing is written
 * unless both the local switch and the remote switch are on.
 */
class LogBackend {
    private static boolean enabled;
    /**
     * Starts false, so nothing is written until setRemoteEnabled(true) is called, whatever enabled
     * says.
     */
    private static boolean remoteEnabled;
    private static File logFile;

    static void setEnabled(boolean on) {
        enabled = on;
    }

    static void setRemoteEnabled(boolean on) {
        remoteEnabled = on;
    }

    static void setLogFile(File file) {
        logFile = file;
    }

    static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    /**
     * Logged at INFO, the same level as info.
     */
    static void mapLog(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    static void error(String tag, Throwable t, String msg) {
        // Example: a Throwable adds a newline and its stack trace after msg; a null t leaves msg
        // as it is.
        write(Log.ERROR, tag, t == null ? msg : msg + "\n" + Log.getStackTraceString(t));
    }

    /**
     * Synchronized so lines from several threads reach logcat and the file one whole line at a
     * time.
     */
    private static synchronized void write(int priority, String tag, String msg) {
        if (!enabled || !remoteEnabled) {
            return;
        }
        Log.println(priority, tag, msg);
        if (logFile == null) {
            return;
        }
        // Opened in append mode and closed after each line; the file keeps only the tag and
        // message, not the level.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A failed file write is reported to logcat and swallowed, so logging never throws
            // IOException to callers.
            Log.w(tag, "log file not written: " + e);
        }
    }
}
