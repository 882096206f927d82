/*
 * Keeps a process-wide on/off flag for background location reporting. It starts true and is
 * updated by a remote toggle callback registered on first access.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.ApolloSwitchManager
import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * 司机后台定位上报功能开关
 */
object LocationReportControlApollo {


    private var backgroundLocationReportSwitch = true

    init {
        ApolloSwitchManager.getInstance().getToggle(
            "hhdriver_background_location_report_switch", true
        ) {
            onSwitchChanged(it)
        }
    }

    private fun onSwitchChanged(toggle: ApolloToggle?) {
        // A null toggle counts as off.
        backgroundLocationReportSwitch = toggle?.allow() == true
    }

    fun getBackgroundLocationReportApollo(): Boolean {
        return backgroundLocationReportSwitch
    }

}
