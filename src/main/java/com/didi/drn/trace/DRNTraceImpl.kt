/*
 * Connects the ITrace interface to the Apollo toggle SDK for experiment values and to Omega for
 * event tracking. Each getter looks up the toggle on every call and falls back to the caller's
 * default when the toggle is missing or not hit.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

class DRNTraceImpl : ITrace {
    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        var value = defaultExperimentValue
        val toggle = ApolloSdk.getToggle(toggleKey)
        if (toggle?.isHit == true) {
            // The param may come back as any Number type, so it is cast to Number before toInt;
            // for example, 3.0 becomes 3.
            value = (toggle.experiment.getParam(paramKey, defaultExperimentValue) as Number).toInt()
        }
        return value
    }

    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        var value = defaultExperimentValue
        val toggle = ApolloSdk.getToggle(toggleKey)
        if (toggle?.isHit == true) {
            value = toggle.experiment.getParam(paramKey, defaultExperimentValue) as String
        }
        return value
    }

    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        return ApolloSdk.getToggle(key, defaultStatus).isHit
    }

    override fun hitGroup(toggleKey: String): String {

        val toggle = ApolloSdk.getToggle(toggleKey)
        if (toggle?.isHit == true && toggle.experiment != null) {
            return toggle.experiment.getHitGroup()
        }
        // An empty string means no hit group.
        return ""
    }

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }
}
