/*
 * Sends tagged log lines at several levels to a logging backend and, when a call asks for it, also
 * formats them for an optional sink. The sink copy is stamped with the calling time and written
 * later on the main thread.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PoiLogger {

    private static LogSink sink = null;

    /**
     * Bound to the main looper when the class loads, so sink writes always run on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Gives a prefix such as "#14:03:05.120 " placed before each sink line.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    static {
        // Runs once when the class loads. It passes the local flag and a remote switch keyed by
        // "poibase_log_enable_switch" to the backend.
        LogBackend.setEnabled(LogConfig.enabled);
        LogBackend.setRemoteEnabled(com.didichuxing.apollo.sdk.eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk("poibase_log_enable_switch")
                .eenidhhegethregttuyihdrymaucwzz());
    }

    public static void setLogSink(LogSink logSink) {
        sink = logSink;
    }

    public static void setLogFile(File logFile) {
        LogBackend.setLogFile(logFile);
    }

    public static void debug(final String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(final String tag, String msg, boolean saveTrackMap) {
        LogBackend.debug(tag, msg);
        if (saveTrackMap) {
            logToSink(tag, msg);
        }
    }

    public static void info(final String tag, String msg) {
        info(tag, msg, false);
    }

    public static void info(final String tag, String msg, boolean saveTrackMap) {
        LogBackend.info(tag, msg);
        if (saveTrackMap) {
            logToSink(tag, msg);
        }
    }

    public static void mapLog(final String tag, String msg) {
        // The tag gets a suffix, so "Track" is logged as "Trackmaplog: ", and this overload never
        // writes to the sink.
        mapLog(tag + "maplog: ", msg, false);
    }

    public static void mapLog(final String tag, String msg, boolean saveTrackMap) {
        LogBackend.mapLog(tag, msg);
        if (saveTrackMap) {
            logToSink(tag, msg);
        }
    }

    public static void warn(final String tag, String msg) {
        warn(tag, msg, false);
    }

    public static void warn(final String tag, String msg, boolean saveTrackMap) {
        LogBackend.warn(tag, msg);
        if (saveTrackMap) {
            logToSink(tag, msg);
        }
    }

    public static void verbose(final String tag, String msg) {
        verbose(tag, msg, false);
    }

    public static void verbose(final String tag, String msg, boolean saveTrackMap) {
        LogBackend.verbose(tag, msg);
        if (saveTrackMap) {
            logToSink(tag, msg);
        }
    }

    public static void error(final String tag, String msg, Throwable t) {
        error(tag, msg, t, false);
    }

    /**
     * Only this level passes the throwable on to the sink; the other levels send just the tag and
     * message.
     */
    public static void error(final String tag, String msg, Throwable t, boolean saveTrackMap) {
        LogBackend.error(tag, t, msg);
        if (saveTrackMap) {
            dispatchLog(tag, msg, t);
        }
    }

    public static void logToSink(String tag, String msg) {
        dispatchLog(tag, msg, null);
    }

    /**
     * Does nothing when LogConfig.enabled is false or no sink is set.
     */
    public static void dispatchLog(final String tag, final String msg, final Throwable t) {
        if (!LogConfig.enabled) {
            return;
        }
        if (sink == null) {
            return;
        }
        // The time and text are built now, so the sink line shows when the call was made, not when
        // the main thread runs the post.
        final String time = timeFormat.format(new Date());
        final String message = "[" + tag + "] " + msg + "\n";
        final String throwableText = t != null ? "Throwable=" + Log.getStackTraceString(t) + "\n" : "";
        // The sink is written on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because setLogSink may set the sink to null between the post and
                // this run.
                if (sink != null) {
                    sink.write(time + message + throwableText);
                }
            }
        });
    }

    public interface LogSink {
        void write(CharSequence text);
    }

}
