/*
 * Supplies AppStateService.getInstance() as a zero-argument function; invoke() and
 * getAppStateService() both call it afresh, storing nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService

internal object AppStateServiceProvider : () -> AppStateService {
    fun getAppStateService(): AppStateService {
        return AppStateService.getInstance()
    }

    override fun invoke(): AppStateService {
        return getAppStateService()
    }
}
