/*
 * Lets Kotlin callers post a lambda to the main thread after a delay through MainThreadPoster.
 */
package com.didi.sdk.tools.utils

import com.didi.sdk.log.util.MainThreadPoster

object ThreadUtils {

    /**
     * Runs task on the main thread after delayMillis.
     */
    @JvmStatic
    fun postOnMainThread(task: () -> Unit, delayMillis: Long) {
        MainThreadPoster.postDelayed({ task() }, delayMillis)
    }
}
