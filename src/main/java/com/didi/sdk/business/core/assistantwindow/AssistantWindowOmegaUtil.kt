package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.Tracker

/**
 * omega埋点上报utils。
 */
class AssistantWindowOmegaUtil {

    companion object {

        /**
         * 上报 hh_dri_dock_sw 埋点
         * @param page :页面标识
         * @param dock_status :停靠状态主标识
         * @param dock_status_sub :停靠状态子标识
         */
        @JvmStatic
        fun reportDockSwitch(page: String, dock_status: String, dock_status_sub: String) {
            // Values go into the map unchanged, and empty strings are not rejected.
            Tracker.instance().trackEvent(
                "hh_dri_dock_sw",
                mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
                )
            )
        }

        /**
         * 上报 hh_dri_dock_ck 埋点
         * @param page :页面标识
         * @param dock_status :停靠状态主标识
         * @param dock_status_sub :停靠状态子标识
         */
        @JvmStatic
        fun reportDockCheck(page: String, dock_status: String, dock_status_sub: String) {
            // Sends the same keys as reportDockSwitch; only the event name differs, so keep both
            // maps in step.
            Tracker.instance().trackEvent(
                "hh_dri_dock_ck",
                mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
                )
            )
        }
    }

}
