/*
 * Mutable message fields set by whoever builds it; MsgActionHelper reads the two URLs.
 */
package com.didi.sdk.business.core.msg.api.model

/**
 * A message shown on the home list: where its bottom bar and its card lead, and the statistics
 * tracked when it is tapped.
 */
class HomeMsg {
    var mBottomUrl: String? = null
    var mCardUrl: String? = null
    var mStatisticsContent: Map<String, String>? = null
}
