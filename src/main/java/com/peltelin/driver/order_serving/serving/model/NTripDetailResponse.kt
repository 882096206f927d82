/*
 * Gson model of the trip-detail reply; data and its evaluateInfo may both be absent, so readers
 * must check for null.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo

class NTripDetailResponse(
    @SerializedName("data")
    val data: Data?
) : BaseNetResponse() {
    class Data(
        @SerializedName("evaluate_info")
        val evaluateInfo: EvaluateInfo?
    )
}
