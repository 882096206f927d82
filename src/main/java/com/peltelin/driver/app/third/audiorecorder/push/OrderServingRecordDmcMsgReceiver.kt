/*
 * Receives pushes of one message type and logs each envelope, then passes the order id and refresh
 * flag from any non-null body to the shared order cache so it can update recording state.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.envelope.MessageEnvelope
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheHolder

/**
 * 接收服务中订单的录音推送消息，并交给订单缓存处理。
 */
@ServiceProvider(DmcDiPushListener::class)
class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {

    override fun onReceived(dmcMsg: MessageEnvelope<PushRecordMsg>) {
        // Logging runs before the null check, so envelopes without a body are still logged.
        LogService.getInstance().log(
            "OrderServingRecordDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.body}"
        )
        // A null body ends handling here, and the cache is not touched.
        val pushMsg = dmcMsg.body ?: return
        OrderCacheHolder.getInstance().updateRecordState(
            pushMsg.orderId,
            pushMsg.refreshPage
        )
    }

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991004)

}
