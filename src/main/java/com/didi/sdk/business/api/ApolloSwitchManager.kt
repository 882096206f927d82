/*
 * Singleton that passes the caller's defaultAllow through to ApolloServiceProvider.toggle, whereas
 * ApolloServiceApi always passes false; its callback type accepts a nullable toggle.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * Like ApolloServiceProvider, but a toggle missing from the configuration is allowed as
 * defaultAllow says.
 */
class ApolloSwitchManager private constructor() {

    fun getToggle(name: String, defaultAllow: Boolean, callback: (ApolloToggle?) -> Unit): ApolloToggle =
        ApolloServiceProvider.instance().toggle(name, defaultAllow, callback)

    companion object {
        private val INSTANCE = ApolloSwitchManager()

        @JvmStatic
        fun getInstance(): ApolloSwitchManager = INSTANCE
    }
}
