/*
 * Holds the message gateway host shared by every reader; setHost replaces it for all later reads.
 */
package com.didi.sdk.push.http;

/**
 * 消息网关请求的地址。
 */
public final class MsgGateRequest {

    private static volatile String host = "https://msggate.example";

    private MsgGateRequest() {
    }

    public static void setHost(String newHost) {
        host = newHost;
    }

    public static String getHost() {
        return host;
    }
}
