/*
 * Listens for push messages of the app push message request type, decodes each payload into a
 * PushMsg with Wire, and reports its p_id to a message monitor endpoint. Control flows from
 * onReceive to handlePushMessage, which filters by type and parse result, then to uploadPushId,
 * which builds and sends a GET request carrying the id, a fixed state and the push client's token.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.PushConfig
import com.didi.sdk.foundation.push.PushParams
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.squareup.wire.Wire
import com.didichuxing.foundation.spi.annotation.ServiceProvider

@ServiceProvider(PushReceiveListener::class)
class MsgGateUpload : PushKey, PushReceiveListener<ByteArrayPushResponse> {

    companion object {

        /**
         * Sent unchanged as the state parameter of every report.
         */
        private const val MSG_ARRIVED_PASS = 3

        /**
         * One Wire instance is shared by all receivers and created on the first parse.
         */
        private val sWire: Wire by lazy { Wire() }

    }

    override fun onReceive(response: ByteArrayPushResponse) {

        handlePushMessage(response)
    }

    private fun handlePushMessage(response: ByteArrayPushResponse) {

        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.value) {
            // runCatching turns a malformed payload into null, so a bad message is dropped instead
            // of throwing out of the listener.
            val pushMsg = runCatching { sWire.parseFrom(response.originData, PushMsg::class.java) }.getOrNull()
            // Messages that parse but carry no p_id are not reported.
            if (pushMsg?.p_id != null) {
                uploadPushId(pushMsg.p_id.toString())
            }
        }
    }

    // Reports to the message monitor that the push with this id has arrived.
    private fun uploadPushId(pid: String) {

        val req = NetRequest.Builder()
                .method(NetRequestType.GET)
                .host(NetClient.resolveHost(PushConfig.getHost()))
                .path("/server/msgmonitor/update")
                .params(
                        PushParams.wrap(
                                mapOf(
                                        "p_id" to pid,
                                        "state" to MSG_ARRIVED_PASS,
                                        "token" to PushClient.getClient().option.token
                                )
                        )
                )
                .build()
        // The response is not handled here; null is passed as the second argument.
        NetClient.getInstance().send(req, null)
    }

    /**
     * The key comes from the same message type that handlePushMessage checks.
     */
    override fun generateKey(): Long = PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()


}
