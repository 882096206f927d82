/*
 * Holds the broadcast-order cache expiry, read from the remote toggle kfdriver_broadorder_cache,
 * and gives it to callers in milliseconds.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.LogServiceProvider
import com.didichuxing.apollo.sdk.ApolloToggle
import kotlin.jvm.JvmStatic

object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // The multiplication uses a Long so that large second values cannot overflow an Int, and
        // the default of 3600 seconds gives 3,600,000 ms.
        return cacheExpireTimeSecond * 1000L
    }

    private const val MAX_ORDER_LIFE_SECOND = 60 * 60

    private var cacheExpireTimeSecond: Int = 0

    init {
        val apolloToggle = ApolloServiceProvider.instance()
            .toggle("kfdriver_broadorder_cache") {
                refreshConfig(it)
            }
        // Applies the current config once, on first access to the object, and the lambda above
        // applies it again each time it is invoked.
        refreshConfig(apolloToggle)
    }

    private fun refreshConfig(toggle: ApolloToggle) {
        cacheExpireTimeSecond = toggle.config.getValue("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        LogServiceProvider.instance().log(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }
}
