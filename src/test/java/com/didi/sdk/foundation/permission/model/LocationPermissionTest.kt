/*
 * Checks the location permission models. The start-off model asks for background location, the
 * home page model asks for fine location, and the start-off model names LocationPermission as its
 * checker. The checker's isGranted follows the shadow application's grants: false before
 * ACCESS_BACKGROUND_LOCATION is granted and true after.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {

    @Test
    fun modelsDescribeLocationPermissions() {
        val startOff = StartOffLocationPermission()
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), startOff.getString())
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), HomePageLocationPermission().getString())
        assertEquals(LocationPermission::class.java, startOff.getCheckerClz())
        val app = RuntimeEnvironment.getApplication()
        val checker = LocationPermission()
        assertFalse(checker.isGranted(app, startOff.getString()))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertTrue(checker.isGranted(app, startOff.getString()))
    }
}
