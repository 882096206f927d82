/*
 * Holds the remote toggle state for push opt-action control: whether it is enabled, and a minimum
 * interval in milliseconds. The init block loads both from the toggle and re-reads them whenever
 * it changes. Callers then read them through the two static getters.
 */
package com.didi.sdk.foundation.push.didi.util

import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.LogService
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.security.safecollector.DeviceInfoCollector

object PushOptActionControlApollo {

    private const val DEFAULT_MIN_INTERVAL_MS = 3000

    private const val TAG = "PushOptActionControlApollo -> "

    /**
     * Stays false until the toggle is first read in init.
     */
    private var enableOptAction: Boolean = false

    private var minIntervalMills: Int = DEFAULT_MIN_INTERVAL_MS

    init {
        ApolloServiceProvider
                .getInstance()
                .getToggle("hhdriver_push_opt_action_control") { refreshConfig(it) }.apply {
                    refreshConfig(this)
                }
    }

    private fun refreshConfig(toggle: IToggle) {
        enableOptAction = toggle.allow()
        // A missing min_interval param falls back to 3000.
        minIntervalMills = toggle.experiment.getParam("min_interval", DEFAULT_MIN_INTERVAL_MS)
    }

    @JvmStatic
    fun enableOptActionControl(): Boolean {
        // When disabled, logs and returns false without reading any device info.
        return if (!enableOptAction) {
            LogService.getInstance().log(TAG, "push opt action control not allow")
            false
        } else {
            // Device details are only logged and do not affect the result.
            val brand = DeviceInfoCollector.getBrand()
            val model = DeviceInfoCollector.getModel()
            val osVersion = DeviceInfoCollector.getOsVersion()
            LogService.getInstance().log(
                TAG, "current device brand=" + brand
                    + ", current device model=" + model
                    + ", current device osVersion=" + osVersion
            )
            true
        }
    }

    @JvmStatic
    fun getMinInterval(): Int {
        val interval = this.minIntervalMills
        // A configured 0 or -500 yields 3000, while 1500 is returned as is.
        return if (interval <= 0) DEFAULT_MIN_INTERVAL_MS else interval
    }

}
