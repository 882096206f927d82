package com.didi.sdk.foundation.protobuf;

/**
 * 业务消息类型；只有 MessageBus.sendTyped 用它作参数类型。
 */
public enum MsgType {
}
