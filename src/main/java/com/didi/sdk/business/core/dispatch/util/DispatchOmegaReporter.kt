/*
 * Sends one hh_receive_msg_sw tracking event per call, built from a new map of dispatch fields.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.tools.utils.StringUtil

/**
 * 派单消息接收打点上报
 */
object DispatchOmegaReporter {
    /**
     * 上报 hh_receive_msg_sw 打点
     *
     * @param dispatchId 派单ID
     * @param dispatchStatus 派单状态
     * @param isFilter 是否被过滤
     * @param currentDispatchId 当前派单ID，为空时不上报
     * @param currentDispatchStatus 当前派单状态，为空时不上报
     */
    fun reportReceiveMsgSwitch(
        dispatchId: String?, dispatchStatus: Int?,
        isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?
    ) {
        val map: MutableMap<String, Any?> = HashMap()
        map["dispatch_id"] = dispatchId
        map["dispatch_status"] = dispatchStatus
        map["is_filter"] = isFilter
        // For example, a call with currentDispatchId "" and currentDispatchStatus null sends only
        // dispatch_id, dispatch_status and is_filter, and dispatch_id and dispatch_status are put
        // even when null.
        if (!StringUtil.isEmpty(currentDispatchId)) {
            map["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null) {
            map["current_dispatch_status"] = currentDispatchStatus
        }
        EventTracker.getInstance().trackEvent("hh_receive_msg_sw", map)
    }
}
