/*
 * Shared puller whose init does nothing with its context and whose start only logs the gateway
 * host.
 */
package com.didi.sdk.messagecenter.pull;

import android.content.Context;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.push.http.MsgGateRequest;

/**
 * 消息轮询：从消息网关拉取长连接漏掉的消息。
 */
public final class MessagePuller {

    private static final MessagePuller INSTANCE = new MessagePuller();

    private MessagePuller() {
    }

    public static MessagePuller getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void start() {
        // The host is read at each call, so a MsgGateRequest.setHost made before start shows up
        // here.
        LogService.getInstance().log("MessagePuller -> ", "start pulling from " + MsgGateRequest.getHost());
    }
}
