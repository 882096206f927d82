/*
 * Acts as a () -> ConfigService supplier; each invoke() goes through getConfigService() to
 * ConfigService.getInstance(), caching nothing here.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService

internal object ConfigServiceProvider2 : () -> ConfigService {
    fun getConfigService(): ConfigService {
        return ConfigService.getInstance()
    }

    override fun invoke(): ConfigService {
        return getConfigService()
    }
}
