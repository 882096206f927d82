package com.didi.sdk.tpush;

/**
 * TPush 消息处理者；MessageBus 注册/注销时的参数类型。
 */
public interface TPushHandler {
}
