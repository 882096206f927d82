package com.didi.sdk.business.core.hotmap.mode

/**
 * A recommended place with a reward: where it is, how far, and the texts its card shows.
 */
class RewardRecommend(
    var title: String? = null,
    var distanceDesc: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var tracking: Map<String, String>? = null,
    var tags: List<String>? = null,
    var extra: List<String>? = null,
    var labels: List<String>? = null
)
