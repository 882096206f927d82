package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * 订单支付推送的消息体
 */
class OrderPaidModel
