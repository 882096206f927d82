package com.didi.sdk.business.api

import com.didi.sdk.log.util.MainThreadPoster
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * Like ApolloServiceProvider, but a toggle missing from the configuration is allowed as
 * defaultAllow says.
 */
class ApolloSwitchManager private constructor() {

    fun getToggle(name: String, defaultAllow: Boolean, callback: (ApolloToggle?) -> Unit): ApolloToggle {
        MainThreadPoster.post { callback(ApolloSdk.getToggle(name, defaultAllow)) }
        return ApolloSdk.getToggle(name, defaultAllow)
    }

    companion object {
        private val INSTANCE = ApolloSwitchManager()

        @JvmStatic
        fun getInstance(): ApolloSwitchManager = INSTANCE
    }
}
