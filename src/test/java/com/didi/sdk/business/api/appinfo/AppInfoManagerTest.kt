/*
 * Checks that AppInfoManager answers through a delegate. The shared instance reports the
 * Robolectric application's context, its package name and the default locale tag. An instance
 * built by reflection, with its delegate field cleared, falls back to null, false or zero for
 * every query.
 */
package com.didi.sdk.business.api.appinfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppInfoManagerTest {

    @Test
    fun answersComeFromTheAppsProvider() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppInfoManager.getInstance()
        assertSame(app, manager.context)
        assertEquals(app.packageName, manager.appId)
        assertEquals(Locale.getDefault().toLanguageTag(), manager.locale)
        assertNull(manager.token)
        assertNull(manager.sessionInfo)
    }

    @Test
    fun withoutProviderEveryAnswerIsEmpty() {
        // Reflection with access checks turned off builds a second instance, so clearing its
        // delegate leaves the shared instance from getInstance untouched.
        val constructor = AppInfoManager::class.java.getDeclaredConstructor().apply { isAccessible = true }
        val manager = constructor.newInstance()
        AppInfoManager::class.java.getDeclaredField("delegate").apply { isAccessible = true }.set(manager, null)
        assertNull(manager.context)
        assertNull(manager.topActivity)
        assertFalse(manager.isDebug)
        assertEquals(0, manager.appVersionCode)
        assertEquals(0.0, manager.latitude, 0.0)
    }
}
