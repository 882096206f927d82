/*
 * Logs DRN messages to logcat at info level under the tag DRN.
 */
package com.didi.drn.util

import android.util.Log
import com.didi.drn.api.logger.DRNLogger

/**
 * 描述：DRN 日志入口，写到 logcat
 */
object DRNLog {
    @JvmStatic
    val logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
            Log.i("DRN", msg)
        }
    }
}
