/*
 * Feeds raw push bytes into PushClient.onPushReceived and watches a LocalServer for the receipt
 * request. Each test starts a fresh server, so the receipt reaches its loopback port through the
 * host override. Closing the server afterwards clears that override.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.LocalServer
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Raw pushes enter where the connection hands them in, after the app's start registered MsgGateUpload. */
@RunWith(RobolectricTestRunner::class)
class MsgGateUploadTest {

    private lateinit var server: LocalServer
    /**
     * The push type expected to send a receipt; adding 1 gives a type that must send nothing.
     */
    private val appPushType = MsgType.kMsgTypeAppPushMessageReq.value

    @Before
    fun startServer() {
        server = LocalServer()
    }

    @After
    fun stopServer() = server.close()

    private fun push(type: Int, data: ByteArray) = PushClient.getClient().onPushReceived(type, data)

    private fun pushMsg(pid: String) = PushMsg.Builder().p_id(pid).build().toByteArray()

    @Test
    fun pushWithIdSendsArrivalReceipt() {
        push(appPushType, pushMsg("p-9"))
        val request = server.next()
        assertEquals("GET /server/msgmonitor/update", "${request.method} ${request.path}")
        // The receipt carries the push id, state 3, the client's current token and app version 1.0
        // as query params.
        assertEquals(listOf("p-9", "3", PushClient.getClient().option.token, "1.0"),
            listOf("p_id", "state", "token", "app_version").map { request.params[it] })
    }

    @Test
    fun unparsableBytesOrOtherTypeSendNothing() {
        // Bytes that cannot be parsed as a PushMsg must send nothing, just like a valid message of
        // the wrong type.
        push(appPushType, byteArrayOf(0x0A, 0x7F))
        push(appPushType + 1, pushMsg("p-10"))
        // Waits up to two seconds of wall time for any request; null means neither push reached
        // the server.
        assertNull(server.hits.poll(2, TimeUnit.SECONDS))
    }
}
