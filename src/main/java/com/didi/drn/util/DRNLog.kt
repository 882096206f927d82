package com.didi.drn.util

import android.util.Log
import com.didi.drn.api.logger.DRNLogger

/**
 * 描述：DRN 日志入口，默认写到 logcat，可替换为宿主的日志实现
 */
object DRNLog {
    @JvmStatic
    var logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
            Log.i("DRN", msg)
        }
    }
}
