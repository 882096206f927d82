/*
 * Sets the status bar colour and switches its icon tone for a window.
 */
package com.didi.sdk.tools.utils

import android.view.View
import android.view.Window

object StatusBarUtils {

    /**
     * Colours the status bar with colorRes; lightStatusBar asks for dark icons on it.
     */
    @JvmStatic
    fun setStatusBarColor(window: Window?, colorRes: Int, lightStatusBar: Boolean) {
        window ?: return
        window.statusBarColor = window.context.getColor(colorRes)
        // Reads the current flags so only the light-status-bar bit changes: or sets it, and with
        // its inverse clears it, leaving every other flag as it was.
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (lightStatusBar) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
