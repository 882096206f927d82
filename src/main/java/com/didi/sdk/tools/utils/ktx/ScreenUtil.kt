/*
 * Screen size helpers off the application context; statusBarHeight forwards to the utils package's
 * ScreenUtil.
 */
package com.didi.sdk.tools.utils.ktx

object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(): Int = appContext.resources.displayMetrics.widthPixels
}

fun statusBarHeight(): Int = com.didi.sdk.tools.utils.ScreenUtil.getStatusBarHeight()
