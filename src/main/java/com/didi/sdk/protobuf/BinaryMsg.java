package com.didi.sdk.protobuf;

import com.squareup.wire.Message;

/**
 * 二进制长连接消息（Wire 1.x）；MessageBus.send 的参数类型。
 */
public final class BinaryMsg extends Message {
}
