/*
 * Sends dApplyArrived and dBan through NetClient against canned replies, and checks that the JSON
 * lands in ApplyArrivedResponse and DBanResponse. The two calls are in flight together, and
 * awaitMain waits until both callbacks have stored a result. The error callbacks do nothing, so
 * only the success path is checked.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.LocalServer
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServingResponsesTest {

    @Test
    fun applyArrivedAndBanRepliesParseIntoTheirModels() = LocalServer().use { server ->
        server.replies["/dApplyArrived"] = 200 to """{"errno":0,"data":{"type":4,"otherData":{"interruptUrl":"https://x.example/a"}}}"""
        // The snake-case fields toast_text and has_baned_title are expected to map to toastText
        // and hasBanedTitle.
        server.replies["/dBan"] = 200 to """{"errno":0,"data":{"status":2,"toast_text":"banned","has_baned_title":"T"}}"""
        var arrived: ApplyArrivedResponse? = null
        var ban: DBanResponse? = null
        NetClient.instance().send(NetRequest.Builder().method("dApplyArrived").build(), object : NetRequestCallback<ApplyArrivedResponse> {
            override fun onReceiveResponse(requestTag: String?, result: ApplyArrivedResponse?) {
                arrived = result
            }

            override fun onReceiveError(requestTag: String?, netError: BaseNetResponse?) = Unit
        })
        NetClient.instance().send(NetRequest.Builder().method("dBan").build(), object : NetRequestCallback<DBanResponse> {
            override fun onReceiveResponse(requestTag: String?, result: DBanResponse?) {
                ban = result
            }

            override fun onReceiveError(requestTag: String?, netError: BaseNetResponse?) = Unit
        })
        server.awaitMain { arrived != null && ban != null }
        assertEquals(4, arrived!!.data!!.type)
        // The nested otherData object must be parsed too, not just the top level of data.
        assertEquals("https://x.example/a", arrived!!.data!!.otherData!!.interruptUrl)
        assertEquals(0, ban!!.errno)
        assertEquals("banned", ban!!.data!!.toastText)
        assertEquals("T", ban!!.data!!.hasBanedTitle)
    }
}
