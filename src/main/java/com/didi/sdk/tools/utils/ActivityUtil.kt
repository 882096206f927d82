/*
 * Tells whether an activity reference is gone or on its way out.
 */
package com.didi.sdk.tools.utils

import android.app.Activity

object ActivityUtil {

    /**
     * True for a null activity and for one that is finishing or already destroyed.
     */
    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
