package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetClientTest {

    @Test
    fun getRequestGoesToOverriddenHostWithQuery() = LocalServer().use { server ->
        val request = NetRequest.Builder().method(NetRequestType.GET)
                .host(NetClient.resolveHost("push.example")).path("/server/msgmonitor/update")
                .params(mapOf("p_id" to "7", "state" to 3, "token" to null)).build()
        NetClient.getInstance().send(request, null)
        val hit = server.next()
        assertEquals("GET", hit.method)
        assertEquals("/server/msgmonitor/update", hit.path)
        assertEquals(mapOf("p_id" to "7", "state" to "3"), hit.params)
    }

    @Test
    fun replyWithErrnoReachesOnReceiveError() = LocalServer().use { server ->
        server.replies["/dAny"] = 200 to """{"errno":101,"errmsg":"bad"}"""
        var error: BaseNetResponse? = null
        var answered = false
        NetClient.instance().send(NetRequest.Builder().method("dAny").build(), object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(requestTag: String?, result: BaseNetResponse?) {
                answered = true
            }

            override fun onReceiveError(requestTag: String?, netError: BaseNetResponse) {
                error = netError
            }
        })
        server.awaitMain { error != null }
        assertEquals(101, error!!.errno)
        assertEquals("bad", error!!.errmsg)
        assertFalse(answered)
    }
}
