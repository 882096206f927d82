/*
 * Supplies WebService.getInstance() as a zero-argument function; invoke() and getWebService() both
 * call it afresh, storing nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

internal object WebServiceProvider : () -> WebService {
    fun getWebService(): WebService {
        return WebService.getInstance()
    }

    override fun invoke(): WebService {
        return getWebService()
    }
}
