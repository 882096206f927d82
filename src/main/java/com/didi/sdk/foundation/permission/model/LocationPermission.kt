/*
 * Answers whether the app currently holds every permission in a set.
 */
package com.didi.sdk.foundation.permission.model

import android.content.Context
import android.content.pm.PackageManager

/**
 * Checker for the location permission models: granted only when every permission is.
 */
class LocationPermission {
    /**
     * An empty array yields true, since all has nothing to fail.
     */
    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
