/*
 * Passes tag and message unchanged to PoiLogger.debug.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.sdk.poibase.PoiLogger;

public class LogUtil {
    public static void log(String tag, String msg) {
        PoiLogger.debug(tag, msg);
    }
}
