package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 首页订单区刷新事件
 */
class RefreshOrderAreaEvent
