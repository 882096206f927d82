/*
 * Debug-level logcat writer that takes the caller's own tag.
 */
package com.didi.onehybrid.util.log

import android.util.Log

/**
 * Logging of the hybrid container, to logcat.
 */
object LogUtil {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
