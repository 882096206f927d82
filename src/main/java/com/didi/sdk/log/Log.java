/*
 * getLogger(tag) calls LogManager.getLogger(tag), which uses tag as both module and name.
 */
package com.didi.sdk.log;

import com.didi.sdk.logging.LogManager;
import com.didi.sdk.logging.Logger;

public final class Log {

    private Log() {
    }

    public static Logger getLogger(String tag) {
        return LogManager.getLogger(tag);
    }
}
