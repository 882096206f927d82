/*
 * Debounces clicks with one timestamp shared by all callers.
 */
package com.didi.sdk.tools.utils

import android.os.SystemClock

object ClickUtil {

    private const val MIN_CLICK_INTERVAL_MS = 500L

    /**
     * Starts at -500 so the first click is never fast: now minus -500 is at least 500.
     */
    private var lastClickTime = -MIN_CLICK_INTERVAL_MS

    /**
     * True when this click comes less than 500 ms after the last one that was let through.
     */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: let through at 1000 ms, a click at 1300 is fast and leaves the stamp at 1000;
        // one at 1500 passes and moves it.
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true
        }
        lastClickTime = now
        return false
    }
}
