/*
 * Acts as a () -> ToggleService supplier; invoke() delegates to getToggleService(), which calls
 * ToggleService.getInstance() each time, keeping nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService

internal object ToggleServiceProvider : () -> ToggleService {
    fun getToggleService(): ToggleService {
        return ToggleService.getInstance()
    }

    override fun invoke(): ToggleService {
        return getToggleService()
    }
}
