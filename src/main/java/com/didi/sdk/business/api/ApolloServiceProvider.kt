/*
 * A lookup reads the toggle synchronously for its return value. It also builds one runnable that
 * reads the toggle again and posts the callback through MainThreadPoster. That runnable runs once
 * at once and is then registered as a change listener. getToggle is the form with defaultAllow
 * false, and getBoolean reads once without a listener; instance() and getInstance() return the
 * same singleton.
 */
package com.didi.sdk.business.api

import com.didi.sdk.log.util.MainThreadPoster
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.ApolloToggle
import com.didichuxing.apollo.sdk.IToggle

/**
 * Remote toggles from the Apollo SDK. A lookup returns the toggle as it is now and hands it to
 * the callback from the main thread, then again each time the toggles change, the way a fetched
 * update arrives. A toggle missing from the configuration is allowed as defaultAllow says.
 */
class ApolloServiceProvider private constructor() {

    fun toggle(name: String, defaultAllow: Boolean = false, callback: (ApolloToggle) -> Unit): ApolloToggle {
        val handOver = Runnable { MainThreadPoster.post { callback(ApolloSdk.getToggle(name, defaultAllow)) } }
        val toggle = ApolloSdk.getToggle(name, defaultAllow)
        handOver.run()
        // Each call registers its own listener, so every lookup goes on receiving callbacks when
        // the toggles change.
        ApolloSdk.addChangeListener(handOver)
        return toggle
    }

    fun getToggle(name: String, callback: (IToggle) -> Unit): IToggle = toggle(name, callback = callback)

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
