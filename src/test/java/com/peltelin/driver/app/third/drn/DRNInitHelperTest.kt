/*
 * Calls DRNInitHelper.init on the test application and checks the config it leaves in DrnService.
 * The config must hold the same application, no headers and exactly
 * NetCommonParams.getCommonParams(true) as parameters. Its net client's request for method dPing
 * must reach the LocalServer at /dPing, and use closes the server when the test ends.
 */
package com.peltelin.driver.app.third.drn

import com.didi.sdk.business.api.DrnService
import com.didi.sdk.foundation.net.LocalServer
import com.didi.sdk.foundation.net.NetRequest
import com.peltelin.driver.app.third.net.NetCommonParams
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DRNInitHelperTest {

    @Test
    fun initHoldsNetConfigForTheApplication() = LocalServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        DRNInitHelper.init(app)
        val config = DrnService.getInstance().config
        assertSame(app, config.application)
        assertTrue(config.netConfig.headersProvider.headers.isEmpty())
        assertEquals(NetCommonParams.getCommonParams(true), config.netConfig.paramsProvider.params)
        // A null callback is passed since only the path the server saw is checked.
        config.netConfig.netClient.send(NetRequest.Builder().method("dPing").build(), null)
        assertEquals("/dPing", server.next().path)
    }
}
