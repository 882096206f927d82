/*
 * Logs at error level with the throwable attached, so logcat shows its stack trace.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.util.Log

/**
 * Error reporting of the location SDK: writes to logcat under tag "LocSdk".
 */
object LocSdkLogger {

    fun reportError(e: Throwable) {
        Log.e("LocSdk", "uncaught error: $e", e)
    }
}
