/*
 * Resolves a colour resource against the application context.
 */
package com.didi.sdk.tools.utils.ktx

object ColorUtil {
    @JvmStatic
    fun getColor(colorRes: Int): Int = appContext.getColor(colorRes)
}
