/*
 * Reads screen width, height, density and status bar height in pixels, either from the system-wide
 * Resources or from a given Context or Activity. Members live in a companion object behind a
 * private constructor. Only the status bar getters are @JvmStatic, so Java reaches the rest
 * through Companion. Only the resource-based status bar height is cached, in a shared field.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

/**
 * desc:获取屏幕相关信息
 */
class ScreenUtil private constructor(){

    companion object{
        /**
         * Cache for the resource lookup, where 0 means not yet found, so a failed lookup is tried
         * again on every call.
         */
        private var statusBarHeight = 0

        /**
         * @return 获取status_bar_height资源的高度
         */
        @JvmStatic
        fun getStatusBarHeight(): Int {
            if (statusBarHeight != 0) {
                return statusBarHeight
            }
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
            }
            return statusBarHeight
        }

        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val rect = Rect()
            // Not cached: it reads the top of the window's visible frame on each call.
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

        /**
         * @return 设备屏幕宽度
         */
        fun getWindowWidth(): Int {
            return Resources.getSystem().displayMetrics?.widthPixels ?: 0
        }

        fun getWindowWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * @return 设备屏幕高度
         */
        fun getWindowHeight(): Int {
            return Resources.getSystem().displayMetrics?.heightPixels ?: 0
        }

        fun getWindowHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        /**
         * @return 返回屏幕lcd大小密度
         */
        fun getScreenDensity(): Any {
            val displayMetrics = Resources.getSystem().displayMetrics

            // Returns the Float scaledDensity, or the Int 1 when metrics are null, so callers must
            // handle both types.
            return displayMetrics?.scaledDensity ?: 1
        }

        /**
         * @return 返回屏幕lcd大小密度
         */
        fun getScreenDensity(context: Context): Float {
            return Resources.getSystem().displayMetrics.scaledDensity
        }
    }
}
