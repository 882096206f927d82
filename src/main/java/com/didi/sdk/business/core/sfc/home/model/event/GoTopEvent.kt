package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 首页回到顶部事件
 */
class GoTopEvent
