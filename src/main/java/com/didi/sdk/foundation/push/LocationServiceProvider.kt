/*
 * Supplies LocationService.getInstance() as a zero-argument function; invoke() and
 * getLocationService() both call it afresh, storing nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationService

internal object LocationServiceProvider : () -> LocationService {
    fun getLocationService(): LocationService {
        return LocationService.getInstance()
    }

    override fun invoke(): LocationService {
        return getLocationService()
    }
}
