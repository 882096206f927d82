/*
 * Wire enum of push message types; getValue gives Wire the number set on each constant.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * 长连接消息类型（Wire 1.x 枚举）。
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(258);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
