package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MsgGateUploadTest {

    private val requests = LinkedBlockingQueue<String>()
    private lateinit var server: HttpServer
    private val appPushType = MsgType.kMsgTypeAppPushMessageReq.value

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI}")
            val reply = """{"errno":0}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        System.setProperty("net.host.override", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        System.clearProperty("net.host.override")
        server.stop(0)
    }

    private fun pushMsg(pid: String) = PushMsg.Builder().p_id(pid).build().toByteArray()

    @Test
    fun pushWithIdSendsArrivalReceipt() {
        MsgGateUpload().onReceive(ByteArrayPushResponse(appPushType, pushMsg("p-9")))
        val request = requests.poll(10, TimeUnit.SECONDS)!!
        assertTrue(request, request.startsWith("GET /server/msgmonitor/update?"))
        assertTrue(request, request.contains("p_id=p-9") && request.contains("state=3"))
    }

    @Test
    fun unparsableBytesOrOtherTypeSendNothing() {
        MsgGateUpload().onReceive(ByteArrayPushResponse(appPushType, byteArrayOf(0x0A, 0x7F)))
        MsgGateUpload().onReceive(ByteArrayPushResponse(appPushType + 1, pushMsg("p-10")))
        assertNull(requests.poll(2, TimeUnit.SECONDS))
    }
}
