/*
 * Single-callback hook called when push starts, with a flag telling whether it starts offline.
 */
package com.didi.sdk.business.api.message

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface OnStartPushListener {
    fun onStartPush(isOffline: Boolean)
}
