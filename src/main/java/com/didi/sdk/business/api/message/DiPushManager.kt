/*
 * Keeps two listener sets, filled by start and addListener, and routes each push to the listeners
 * that name its message type: DMC pushes are parsed once with Wire and wrapped per listener,
 * common pushes go through as text. Copy-on-write sets let listeners be added or removed while a
 * push is being delivered.
 */
package com.didi.sdk.business.api.message

import com.didi.sdk.business.api.message.envelope.MessageEnvelope
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.eenidhhegethregttuyihdrymaucwzz.eenidhhegethregttuyihdrypfuk_2
import com.squareup.wire.Wire
import java.util.concurrent.CopyOnWriteArraySet

/**
 * DiPush 分发：把长连接交来的推送按消息类型交给 DiPush 监听器。
 */
class DiPushManager private constructor() {

    /**
     * A listener added twice is kept once, and delivery loops iterate over a snapshot.
     */
    private val dmcListeners = CopyOnWriteArraySet<DmcDiPushListener<*>>()
    private val commonListeners = CopyOnWriteArraySet<CommonDiPushListener>()
    private val wire = Wire()

    @Volatile
    private var started = false

    /**
     * Adds the service-provider listeners once; the raw-push ones go to the push client under their keys.
     */
    @Suppress("UNCHECKED_CAST")
    fun start() {
        // Repeated start calls do nothing; the flag is set before the lookups run.
        if (started) return
        started = true
        eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk(DmcDiPushListener::class.java).forEach { addListener(it) }
        eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk(CommonDiPushListener::class.java).forEach { addListener(it) }
        // Each object found for PushReceiveListener is also used as its own PushKey when
        // registered with PushClient.
        eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk(PushReceiveListener::class.java).forEach {
            PushClient.getClient().registerPushReceiveListener(it as PushKey, it as PushReceiveListener<ByteArrayPushResponse>)
        }
    }

    fun addListener(listener: DmcDiPushListener<*>) {
        dmcListeners.add(listener)
    }

    fun addListener(listener: CommonDiPushListener) {
        commonListeners.add(listener)
    }

    fun removeListener(listener: DmcDiPushListener<*>) {
        dmcListeners.remove(listener)
    }

    fun removeListener(listener: CommonDiPushListener) {
        commonListeners.remove(listener)
    }

    /**
     * Where the push connection hands in a DMC push: the Wire UnifyReq bytes of message type msgType.
     * Each listener naming the type gets an envelope whose body is parsed into its own type.
     */
    fun onDmcPush(msgType: Int, data: ByteArray) {
        // Parsed once before the loop, so all listeners share one UnifyReq; bytes that fail to
        // parse end the call before any listener runs.
        val req = wire.parseFrom(data, UnifyReq::class.java)
        for (listener in dmcListeners) {
            // A listener naming several types gets each; e.g. types {3, 7} match pushes 3 and 7,
            // not 5.
            if (msgType in listener.getTargetMsgTypes()) deliver(listener, req)
        }
    }

    /**
     * Where the push connection hands in a common push: the raw text of message type msgType.
     */
    fun onCommonPush(msgType: Int, msg: String?) {
        for (listener in commonListeners) {
            if (listener.getTargetMsgType() == msgType) listener.onReceived(msg)
        }
    }

    /**
     * Generic helper so the envelope is built with the listener's own T, which a star-projected
     * listener cannot supply.
     */
    private fun <T> deliver(listener: DmcDiPushListener<T>, req: UnifyReq) {
        listener.onReceived(MessageEnvelope(req, listener))
    }

    companion object {
        @JvmStatic
        val instance = DiPushManager()
    }
}
