/*
 * Reports one click event to OmegaSDK, carrying the chosen satisfaction state under
 * state_evaluate.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 评价点击上报
 */
object EvaluateTracker {
    private const val EVENT_EVALUATE_CLICK = "hh_main_evaluate_click"

    @JvmStatic
    fun track(stateEvaluate: Int) {
        OmegaSDK.trackEvent(EVENT_EVALUATE_CLICK, mapOf<String, Any?>("state_evaluate" to stateEvaluate))
    }
}
