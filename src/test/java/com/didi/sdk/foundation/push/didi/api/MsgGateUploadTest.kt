package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.LocalServer
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MsgGateUploadTest {

    private lateinit var server: LocalServer
    private val appPushType = MsgType.kMsgTypeAppPushMessageReq.value

    @Before
    fun startServer() {
        server = LocalServer()
    }

    @After
    fun stopServer() = server.close()

    private fun pushMsg(pid: String) = PushMsg.Builder().p_id(pid).build().toByteArray()

    @Test
    fun pushWithIdSendsArrivalReceipt() {
        MsgGateUpload().onReceive(ByteArrayPushResponse(appPushType, pushMsg("p-9")))
        val request = server.next()
        assertEquals("GET /server/msgmonitor/update", "${request.method} ${request.path}")
        assertEquals(listOf("p-9", "3"), listOf(request.params["p_id"], request.params["state"]))
    }

    @Test
    fun unparsableBytesOrOtherTypeSendNothing() {
        MsgGateUpload().onReceive(ByteArrayPushResponse(appPushType, byteArrayOf(0x0A, 0x7F)))
        MsgGateUpload().onReceive(ByteArrayPushResponse(appPushType + 1, pushMsg("p-10")))
        assertNull(server.hits.poll(2, TimeUnit.SECONDS))
    }
}
