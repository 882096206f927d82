/*
 * Close listeners are only ever added. notifyClosed runs each one in registration order on the
 * caller's thread.
 */
package com.didi.sdk.business.core.modesettings

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The mode settings page as the rest of the app sees it: who is told when the page closes.
 */
object ModeSettingsManager {
    private val closeListeners = CopyOnWriteArrayList<Runnable>()

    @JvmStatic
    fun addOnClosedListener(listener: Runnable) {
        closeListeners.add(listener)
    }

    @JvmStatic
    fun notifyClosed() {
        closeListeners.forEach { it.run() }
    }
}
