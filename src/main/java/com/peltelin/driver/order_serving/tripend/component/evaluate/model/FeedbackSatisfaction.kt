package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The trip's satisfaction question; isReplied is 1 once the driver has answered it, else 0.
 */
class FeedbackSatisfaction(
    @SerializedName("title_evaluate")
    val titleEvaluate: String?,
    @SerializedName("is_replied")
    val isReplied: Int,
    @SerializedName("content_evaluate_collection")
    val contentEvaluateCollection: List<ContentEvaluate>
) : Serializable
