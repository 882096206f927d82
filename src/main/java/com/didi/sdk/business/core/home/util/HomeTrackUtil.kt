/*
 * Passes a home event id and its item's statistics, which may be null, straight to the shared
 * TrackService.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.TrackService

/**
 * Tracks home events with the statistics a home item carries.
 */
object HomeTrackUtil {
    @JvmStatic
    fun trackEvent(eventId: String, statistics: Map<String, String>?) {
        TrackService.getInstance().trackEvent(eventId, statistics)
    }
}
