/*
 * Sends Wire requests as numbered frames over the push client and routes each reply to the
 * callback filed under its frame number. Every send overload ends in the four-argument one, which
 * numbers the frame, files any callback and passes the encoded bytes to PushClient; onReply takes
 * the callback out by number and runs it.
 */
package com.didi.sdk.messagecenter;

import com.didi.sdk.push.PushClient;
import com.squareup.wire.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 把 Wire 消息编码成帧交给长连接；带回调的请求在应答到达时回调。
 */
public final class ProtoDispatcher {

    /** Frame type of a message sent without one. */
    static final int DEFAULT_FRAME_TYPE = 0;

    private static final ProtoDispatcher INSTANCE = new ProtoDispatcher();

    private final AtomicInteger sequence = new AtomicInteger();
    private final Map<Integer, MessageCallback> callbacks = new ConcurrentHashMap<>();

    private ProtoDispatcher() {
    }

    public static ProtoDispatcher getInstance() {
        return INSTANCE;
    }

    public int send(Message request) {
        return send(DEFAULT_FRAME_TYPE, request, null);
    }

    public int send(int frameType, Message request) {
        return send(frameType, request, null);
    }

    public int send(Message request, MessageCallback callback) {
        return send(DEFAULT_FRAME_TYPE, request, callback);
    }

    /**
     * Returns the frame's sequence number; the callback waits for the reply with that number.
     */
    public int send(int frameType, Message request, MessageCallback callback) {
        // The shared counter starts at 0, so the first frame is number 1.
        int seq = sequence.incrementAndGet();
        if (callback != null) {
            // Filed before sending, so a reply that arrives at once still finds its callback.
            callbacks.put(seq, callback);
        }
        PushClient.getClient().sendRequest(frameType, seq, request.toByteArray());
        return seq;
    }

    /**
     * Where the push connection hands in the reply to a sent frame.
     */
    public void onReply(int type, int sequence, byte[] payload) {
        // remove rather than get: a second reply with the same number finds nothing and is
        // dropped, as is any reply to a frame sent without a callback.
        MessageCallback callback = callbacks.remove(sequence);
        if (callback != null) {
            callback.onReceive(new MessageCallback.Packet(type, sequence, payload));
        }
    }
}
