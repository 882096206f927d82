/*
 * Both values are read fresh from AppContextHolder's application on each access, so
 * AppContextHolder.init must run before either is used.
 */
package com.didi.sdk.business.api

import android.content.pm.ApplicationInfo

/**
 * Facts of the running app, read from the application AppContextHolder holds.
 */
class BusinessConfig private constructor() {

    val packageName: String
        get() = AppContextHolder.getInstance().appContext.packageName

    val isDebug: Boolean
        get() = AppContextHolder.getInstance().appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        @JvmStatic
        val instance = BusinessConfig()
    }
}
