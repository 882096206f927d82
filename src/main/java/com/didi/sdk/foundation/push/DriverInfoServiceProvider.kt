/*
 * Acts as a () -> DriverInfoService supplier; invoke() delegates to getDriverInfoService(), which
 * calls DriverInfoService.getInstance() each time, keeping nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService

internal object DriverInfoServiceProvider : () -> DriverInfoService {
    fun getDriverInfoService(): DriverInfoService {
        return DriverInfoService.getInstance()
    }

    override fun invoke(): DriverInfoService {
        return getDriverInfoService()
    }
}
