package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * 行程取消推送的消息体
 */
class TravelCancelModel
