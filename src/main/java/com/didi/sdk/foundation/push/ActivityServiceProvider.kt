/*
 * Supplies ActivityService.getInstance() as a zero-argument function; invoke() and
 * getActivityService() both call it afresh, storing nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

internal object ActivityServiceProvider : () -> ActivityService {
    fun getActivityService(): ActivityService {
        return ActivityService.getInstance()
    }

    override fun invoke(): ActivityService {
        return getActivityService()
    }
}
