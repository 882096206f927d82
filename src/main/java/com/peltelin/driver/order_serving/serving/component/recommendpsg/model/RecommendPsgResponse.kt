package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Reply of dRecommendCard.
 */
class RecommendPsgResponse : BaseNetResponse()
