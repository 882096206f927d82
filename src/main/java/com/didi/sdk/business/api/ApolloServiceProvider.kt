package com.didi.sdk.business.api

import com.didi.sdk.log.util.MainThreadPoster
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.ApolloToggle
import com.didichuxing.apollo.sdk.IToggle

/**
 * Remote toggles from the Apollo SDK. A lookup returns the toggle as it is now and hands it to
 * the callback again later from the main thread, the way a fetched update arrives.
 */
class ApolloServiceProvider private constructor() {

    fun toggle(name: String, callback: (ApolloToggle) -> Unit): ApolloToggle {
        MainThreadPoster.post { callback(ApolloSdk.getToggle(name)) }
        return ApolloSdk.getToggle(name)
    }

    fun getToggle(name: String, callback: (IToggle) -> Unit): IToggle = toggle(name, callback)

    fun getBoolean(name: String, defaultValue: Boolean): BooleanValue =
        BooleanValue(ApolloSdk.getToggle(name, defaultValue).allow())

    class BooleanValue(val value: Boolean)

    companion object {
        private val INSTANCE = ApolloServiceProvider()

        @JvmStatic
        fun instance(): ApolloServiceProvider = INSTANCE

        @JvmStatic
        fun getInstance(): ApolloServiceProvider = INSTANCE
    }
}
