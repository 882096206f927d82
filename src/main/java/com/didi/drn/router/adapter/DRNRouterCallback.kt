/*
 * Declares a one-method callback interface that passes a Result to whoever implements it.
 */
package com.didi.drn.router.adapter

interface DRNRouterCallback {
    fun onResult(result: Result)
}
