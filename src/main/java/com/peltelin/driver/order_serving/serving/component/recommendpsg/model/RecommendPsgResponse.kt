package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * Reply of dRecommendCard: the card shown for a recommended passenger.
 */
class RecommendPsgResponse(
    @SerializedName("data")
    val data: Data?
) : BaseNetResponse() {
    class Data(
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?
    )
}
