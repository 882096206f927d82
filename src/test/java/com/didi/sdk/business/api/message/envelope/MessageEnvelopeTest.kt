/*
 * Verifies the two ways a MessageEnvelope is built for a DmcDiPushListener. From a UnifyReq, the
 * metadata fields are copied across and msg_body is parsed into the listener's body type. From a
 * bare JSONObject, the metadata stays 0 or empty and the whole object is parsed as the body. A
 * body that is not valid JSON makes the constructor throw Gson's JsonParseException.
 */
package com.didi.sdk.business.api.message.envelope

import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.google.gson.JsonParseException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageEnvelopeTest {

    class Order {
        var id: String? = null
    }

    /**
     * Only its type argument matters here, because the envelope parses the body as Order.
     */
    private val listener = object : DmcDiPushListener<Order> {
        override fun getTargetMsgTypes() = intArrayOf(1)
        override fun onReceived(dmcMsg: MessageEnvelope<Order>) {}
    }

    @Test
    fun envelopeFromUnifyReqCopiesMetadataAndTypesBody() {
        val req = UnifyReq.Builder().id(7).msg_id("m").msg_type("t").business_id(3).expire_time(60)
            .level("high").media("text").msg_body("""{"id":"o-1"}""").build()
        val envelope = MessageEnvelope(req, listener)
        assertEquals(listOf<Any?>(7, "m", "t", 3, 60, "high", "text"), with(envelope) {
            listOf(requestId, msgId, msgType, businessId, expireTime, level, media)
        })
        assertEquals("o-1", envelope.body.id)
    }

    @Test
    fun envelopeFromJsonTakesDefaultsAndWholeObjectAsBody() {
        val envelope = MessageEnvelope(JSONObject("""{"id":"o-2"}"""), listener)
        assertEquals(listOf<Any?>(0, "", "", 0, 0, "", ""), with(envelope) {
            listOf(requestId, msgId, msgType, businessId, expireTime, level, media)
        })
        assertEquals("o-2", envelope.body.id)
    }

    @Test
    fun malformedBodyThrowsJsonParseException() {
        assertThrows(JsonParseException::class.java) {
            MessageEnvelope(UnifyReq.Builder().msg_body("""{"id":""").build(), listener)
        }
    }
}
