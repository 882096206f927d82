/*
 * Push listener that names several message type ids and receives each matching message wrapped in
 * a typed envelope.
 */
package com.didi.sdk.business.api.message

import com.didi.sdk.business.api.message.envelope.MessageEnvelope
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * DiPush监听器
 */
@ServiceProviderInterface
interface DmcDiPushListener<T> {

    // 感兴趣的主题Id
    fun getTargetMsgTypes(): IntArray

    fun onReceived(dmcMsg: MessageEnvelope<T>)
}
