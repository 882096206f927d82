package com.peltelin.driver.app.third.audiorecorder.push.model

/**
 * 服务中订单录音推送的消息体：哪个订单、页面是否需要刷新。
 */
class PushRecordMsg(
    val orderId: String? = null,
    val refreshPage: Boolean = false
)
