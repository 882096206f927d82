package com.didi.sdk.messagecenter.model;

/**
 * 推送消息；订阅按消息的类进行。
 */
public abstract class PushMessage {
}
