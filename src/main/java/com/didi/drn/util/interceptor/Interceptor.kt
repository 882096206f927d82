/*
 * Declares a chain-of-responsibility interceptor whose requests carry type V and whose responses
 * carry type T.
 */
package com.didi.drn.util.interceptor

import java.io.IOException

interface Interceptor<T, V> {

    fun intercept(chain: Chain<T, V>): Response<T>

    interface Chain<T, V> {
        fun request(): Request<V>

        @Throws(IOException::class)
        fun proceed(request: Request<V>): Response<T>
    }
}
