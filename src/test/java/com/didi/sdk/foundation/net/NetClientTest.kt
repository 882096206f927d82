/*
 * Sends a request for method dAny to a LocalServer that answers 200 with a non-zero errno.
 * NetClient must report it through onReceiveError with errno and errmsg intact and must never call
 * onReceiveResponse.
 */
package com.didi.sdk.foundation.net

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetClientTest {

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
        // awaitMain keeps the main looper running until the error arrives or five seconds pass.
        server.awaitMain { error != null }
        assertEquals(101, error!!.errno)
        assertEquals("bad", error!!.errmsg)
        assertFalse(answered)
    }
}
