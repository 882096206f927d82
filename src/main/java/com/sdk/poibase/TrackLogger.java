/*
 * Formats with String.format and passes the line to PoiLogger.mapLog; a bad format throws before
 * anything is logged.
 */
package com.sdk.poibase;

/**
 * Formatted map-track lines, logged through PoiLogger.mapLog.
 */
class TrackLogger {
    static void mapLog(String tag, String format, Object... args) {
        PoiLogger.mapLog(tag, String.format(format, args));
    }
}
