/*
 * Subscribes only to message type 4103 and hands each message's body to the onReceive callback
 * given at construction. A message with a null body is dropped without calling onReceive.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.envelope.MessageEnvelope
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel

/**
 * 行程取消推送（消息类型 4103）：消息体交给 onReceive，没有消息体的推送丢弃。
 */
class TravelCancelMsgDiPushListener(private val onReceive: (TravelCancelModel) -> Unit) : DmcDiPushListener<TravelCancelModel> {

    override fun getTargetMsgTypes(): IntArray = intArrayOf(MSG_TYPE)

    override fun onReceived(dmcMsg: MessageEnvelope<TravelCancelModel>) {
        dmcMsg.body?.let(onReceive)
    }

    companion object {
        const val MSG_TYPE = 4103
    }
}
