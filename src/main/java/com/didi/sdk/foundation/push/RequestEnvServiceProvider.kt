/*
 * Supplies RequestEnvService.getInstance() as a zero-argument function, usable wherever a () ->
 * RequestEnvService is expected; each call fetches afresh, storing nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService

internal object RequestEnvServiceProvider : () -> RequestEnvService {
    fun getRequestEnvService(): RequestEnvService {
        return RequestEnvService.getInstance()
    }

    override fun invoke(): RequestEnvService {
        return getRequestEnvService()
    }
}
