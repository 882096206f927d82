/*
 * Checks that BundleSDKParamsImpl reads cityId and token from its config on each access rather
 * than copying them at construction, and that interfaceVersion and rnVersion are fixed strings.
 */
package com.didi.drn.bundle.manager

import com.didi.drn.core.BundleManagementModuleConfig
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleSDKParamsImplTest {

    @Test
    fun paramsFollowTheConfigOnEachCall() {
        val config = BundleManagementModuleConfig(7, "1.2.0", 1, mutableMapOf("k" to "v"), "tk")
        val params = BundleSDKParamsImpl(config)
        assertEquals(listOf(7, "1.2.0", 1, mapOf("k" to "v"), "tk"),
                listOf(params.accessKeyId, params.appVersion, params.cityId, params.extraParams, params.token))
        // The config is changed after params was built, so the next reads must show 5 and tk2.
        config.cityId = 5
        config.token = "tk2"
        assertEquals(5, params.cityId)
        assertEquals("tk2", params.token)
        assertEquals("1.0.0", params.interfaceVersion)
        assertEquals("0.7403.303", params.rnVersion)
    }
}
