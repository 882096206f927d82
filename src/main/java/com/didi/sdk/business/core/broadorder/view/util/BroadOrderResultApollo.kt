/*
 * Reads the remote flag hhdriver_broadorder_result_notify_perf_track on every call, so tracking
 * stays off unless the flag is set.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloServiceProvider
import kotlin.jvm.JvmStatic

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    //是否允许打点
    @JvmStatic
    fun allowTrack(): Boolean {
        return ApolloServiceProvider.instance().getBoolean("hhdriver_broadorder_result_notify_perf_track", false).value
    }
}
