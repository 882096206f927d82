/*
 * Acts as a () -> AppInfoService supplier; invoking it calls AppInfoService.getInstance() every
 * time, caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService

internal object AppInfoServiceProvider : () -> AppInfoService {
    fun getAppInfoService(): AppInfoService = AppInfoService.getInstance()

    override fun invoke(): AppInfoService {
        return getAppInfoService()
    }
}
