/*
 * Push listener contract: it names one message type id of interest and receives that message's raw
 * payload, which may be null.
 */
package com.didi.sdk.business.api.message

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * DiPush监听器
 */
@ServiceProviderInterface
interface CommonDiPushListener {

    // 感兴趣的主题Id
    fun getTargetMsgType(): Int

    fun onReceived(msg: String?)
}
