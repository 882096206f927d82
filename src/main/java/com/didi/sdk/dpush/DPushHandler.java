package com.didi.sdk.dpush;

/**
 * DPush 消息处理者；MessageBus 注册/注销时的参数类型。
 */
public interface DPushHandler {
}
