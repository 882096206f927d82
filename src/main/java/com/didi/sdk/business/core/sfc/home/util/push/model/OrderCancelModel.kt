package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * 订单取消推送的消息体
 */
class OrderCancelModel
