/*
 * Exercises the two delivery paths of the shared DiPushManager. A DMC push arrives as encoded
 * UnifyReq bytes and reaches DmcDiPushListener instances as a MessageEnvelope whose JSON body is
 * mapped to the listener's type. A common push hands raw text to CommonDiPushListener instances.
 * Delivery is keyed by message type, and each test removes its listeners before asserting because
 * the manager is a singleton shared across tests.
 */
package com.didi.sdk.business.api.message

import com.didi.sdk.business.api.message.envelope.MessageEnvelope
import com.didi.sdk.foundation.protobuf.UnifyReq
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiPushManagerTest {

    class Body {
        var name: String? = null
    }

    /**
     * Declares one target type, which the manager matches against the type of each incoming DMC
     * push.
     */
    class BodyListener(private val type: Int) : DmcDiPushListener<Body> {
        val received = mutableListOf<MessageEnvelope<Body>>()
        override fun getTargetMsgTypes() = intArrayOf(type)
        override fun onReceived(dmcMsg: MessageEnvelope<Body>) {
            received += dmcMsg
        }
    }

    class TextListener(private val type: Int) : CommonDiPushListener {
        val received = mutableListOf<String?>()
        override fun getTargetMsgType() = type
        override fun onReceived(msg: String?) {
            received += msg
        }
    }

    private val manager = DiPushManager.instance

    /**
     * The msg_id is derived from the type, so type 501 gives m-501; the encoded bytes go to the
     * manager as a DMC push of that type.
     */
    private fun dmc(type: Int, body: String) =
        manager.onDmcPush(type, UnifyReq.Builder().msg_id("m-$type").msg_body(body).build().toByteArray())

    @Test
    fun dmcPushReachesListenerWithTypedBody() {
        val listener = BodyListener(501)
        manager.addListener(listener)
        dmc(501, """{"name":"a"}""")
        manager.removeListener(listener)
        assertEquals("m-501", listener.received.single().msgId)
        assertEquals("a", listener.received.single().body.name)
    }

    @Test
    fun commonPushReachesListenerAsRawText() {
        val listener = TextListener(502)
        manager.addListener(listener)
        manager.onCommonPush(502, "raw text")
        manager.removeListener(listener)
        assertEquals(listOf<String?>("raw text"), listener.received)
    }

    @Test
    fun pushOfOtherTypeOrAfterRemovalIsNotDelivered() {
        val dmcListener = BodyListener(503)
        val textListener = TextListener(503)
        manager.addListener(dmcListener)
        manager.addListener(textListener)
        // Both listeners want 503, so pushes of type 504 on either path must be ignored.
        dmc(504, "{}")
        manager.onCommonPush(504, "other")
        manager.removeListener(dmcListener)
        manager.removeListener(textListener)
        // Once the listeners are removed, even a matching type must not reach them.
        dmc(503, "{}")
        manager.onCommonPush(503, "late")
        assertEquals(0, dmcListener.received.size + textListener.received.size)
    }
}
