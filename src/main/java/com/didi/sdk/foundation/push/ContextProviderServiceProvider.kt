/*
 * Supplies ContextProviderService.getInstance() as a zero-argument function, so this object fits
 * any () -> ContextProviderService parameter; every call fetches afresh, storing nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

internal object ContextProviderServiceProvider : () -> ContextProviderService {
    fun getContextProviderService(): ContextProviderService {
        return ContextProviderService.getInstance()
    }

    override fun invoke(): ContextProviderService {
        return getContextProviderService()
    }
}
