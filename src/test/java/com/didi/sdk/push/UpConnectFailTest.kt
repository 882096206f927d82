/*
 * Checks that upConnectFail reports a connect failure together with the device's IP stack. It adds
 * an ip_stack entry to the given map and logs a socket_conn_callback event under the Omega tag
 * with the map's entries. The work finishes on another thread, so the test polls the log for up to
 * ten seconds and uses a synchronized map.
 */
package com.didi.sdk.push

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class UpConnectFailTest {

    @Test
    fun connectFailureTracksIpStack() {
        val map = Collections.synchronizedMap(mutableMapOf<String?, Any?>("reason" to "timeout"))
        upConnectFail(map)
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowLog.getLogsForTag("Omega").none { it.msg.startsWith("socket_conn_callback") }
            && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val stack = map["ip_stack"]
        // The stack depends on the host's network, so any of the four values is accepted. If the
        // check fails, its message shows the value that was read.
        assertTrue("$stack", stack in setOf("IPv4", "IPv6", "Dual", "None"))
        assertTrue(ShadowLog.getLogsForTag("Omega").any {
            it.msg.startsWith("socket_conn_callback") && it.msg.contains("ip_stack=$stack") && it.msg.contains("reason=timeout")
        })
    }
}
