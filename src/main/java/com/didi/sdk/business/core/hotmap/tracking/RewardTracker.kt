/*
 * Reports the tags as one comma-joined string; null or empty tags send an empty string.
 */
package com.didi.sdk.business.core.hotmap.tracking

import com.didi.sdk.business.api.Tracker

/**
 * Tracks what the reward cards show.
 */
object RewardTracker {
    @JvmStatic
    fun trackTags(tags: List<String>?) {
        Tracker.instance().trackEvent("hh_reward_recommend_tags_ck", mapOf("tags" to tags.orEmpty().joinToString(",")))
    }
}
