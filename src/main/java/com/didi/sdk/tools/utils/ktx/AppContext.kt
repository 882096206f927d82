/*
 * Reaches the application context from Kotlin; the top-level property asks the holder on every
 * access rather than caching it.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.AppContextHolder

/**
 * The application context that AppContextHolder holds.
 */
object AppContext {
    @JvmStatic
    fun get(): Context = AppContextHolder.getInstance().appContext
}

val appContext: Context
    get() = AppContext.get()
