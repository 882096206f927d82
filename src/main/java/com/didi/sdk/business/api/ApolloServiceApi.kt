/*
 * Singleton front for toggle lookups; getToggle delegates to ApolloServiceProvider with
 * defaultAllow false, so a missing toggle reads as disallowed.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.ApolloToggle

class ApolloServiceApi private constructor() {

    fun getToggle(name: String, callback: (ApolloToggle) -> Unit): ApolloToggle =
        ApolloServiceProvider.instance().toggle(name, callback = callback)

    companion object {
        private val INSTANCE = ApolloServiceApi()

        @JvmStatic
        fun getInstance(): ApolloServiceApi = INSTANCE
    }
}
