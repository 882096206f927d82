/*
 * Describes the home page's fine location permission as a PermissionServiceProvider.Permission
 * checked by LocationPermission, with each getter returning a fixed value.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest.permission.ACCESS_FINE_LOCATION
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * Location permission checked when the home page is shown.
 */
class HomePageLocationPermission : PermissionServiceProvider.Permission {
    override fun getString() = arrayOf(ACCESS_FINE_LOCATION)

    override fun getCheckerClz() = LocationPermission::class.java

    /**
     * Returns false, whereas StartOffLocationPermission returns true here.
     */
    override fun checkOnPageStarted() = false

    override fun getRequestCode() = 0

    override fun getScene() = 1

    override fun isCompulsive() = false

    override fun getDesc() = "定位"
}
