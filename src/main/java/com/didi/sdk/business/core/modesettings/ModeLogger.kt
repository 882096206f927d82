/*
 * Sends every mode-settings message to the shared LogService under the fixed ModeSettings tag.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.LogService

/**
 * Logs of the mode settings, under one tag.
 */
object ModeLogger {
    private const val TAG = "ModeSettings"

    @JvmStatic
    fun log(msg: String) {
        LogService.getInstance().log(TAG, msg)
    }
}
