/*
 * Subscribes only to message type 4102 and hands each message's body to the onReceive callback
 * given at construction. A message with a null body is dropped without calling onReceive.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.envelope.MessageEnvelope
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel

/**
 * 订单支付推送（消息类型 4102）：消息体交给 onReceive，没有消息体的推送丢弃。
 */
class OrderPayMsgDiPushListener(private val onReceive: (OrderPaidModel) -> Unit) : DmcDiPushListener<OrderPaidModel> {

    override fun getTargetMsgTypes(): IntArray = intArrayOf(MSG_TYPE)

    override fun onReceived(dmcMsg: MessageEnvelope<OrderPaidModel>) {
        dmcMsg.body?.let(onReceive)
    }

    companion object {
        const val MSG_TYPE = 4102
    }
}
