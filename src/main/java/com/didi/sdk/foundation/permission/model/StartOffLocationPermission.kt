/*
 * Describes the start-off location permission as a PermissionServiceProvider.Permission that
 * shares LocationPermission as its checker with HomePageLocationPermission but differs in
 * permission string, page-start check, request code and scene.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Build
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * Location permission checked on start-off; asks for background location from API 29 on.
 */
class StartOffLocationPermission : PermissionServiceProvider.Permission {
    /**
     * The array always holds exactly one entry: background location alone from API 29 up, and fine
     * location alone on older versions.
     */
    override fun getString() = arrayOf(
            if (Build.VERSION.SDK_INT >= 29) {
                ACCESS_BACKGROUND_LOCATION
            } else {
                ACCESS_FINE_LOCATION
            })

    override fun getCheckerClz() = LocationPermission::class.java

    override fun checkOnPageStarted() = true

    /**
     * Differs from HomePageLocationPermission, which returns 0.
     */
    override fun getRequestCode() = 1

    override fun getScene() = 2

    override fun isCompulsive() = false

    override fun getDesc() = "定位"
}
