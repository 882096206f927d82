/*
 * Holds the callback a recommendation card fires when tapped, passing the target location and the
 * card's tracking map.
 */
package com.didi.sdk.business.core.hotmap.adapter

import com.didi.sdk.business.api.MapServiceProvider

/**
 * The hot-map recommendation list's parts.
 */
class RecommendListAdapter {
    interface OnRecommendListListener {
        /** Navigate to the recommended place; tracking is what the card carries for it. */
        fun onRecommendClick(location: MapServiceProvider.LocationInfo, tracking: Map<String, String>?)
    }
}
