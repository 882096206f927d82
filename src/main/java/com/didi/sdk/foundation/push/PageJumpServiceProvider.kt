/*
 * Acts as a () -> PageJumpService supplier; each invoke() goes through getPageJumpService() to
 * PageJumpService.getInstance(), caching nothing here.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService

internal object PageJumpServiceProvider : () -> PageJumpService {
    fun getPageJumpService(): PageJumpService {
        return PageJumpService.getInstance()
    }

    override fun invoke(): PageJumpService {
        return getPageJumpService()
    }
}
