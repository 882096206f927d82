package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One satisfaction item: isChosen equals the satisfaction's isReplied when it is the driver's choice.
 */
class ContentEvaluate(
    @SerializedName("is_chosen")
    val isChosen: Int,
    @SerializedName("state_evaluate")
    val stateEvaluate: Int,
    @SerializedName("icon_unchose_url")
    val iconUnchoseUrl: String?,
    @SerializedName("icon_text")
    val iconText: String?,
    @SerializedName("explain_text")
    val explainText: String?
) : Serializable
