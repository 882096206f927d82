/*
 * Internal contract for tracking owners and the PushMessage classes each one subscribes to, one
 * class per call.
 */
package com.didi.sdk.messagecenter;

import com.didi.sdk.messagecenter.model.PushMessage;

/**
 * 订阅登记表。
 */
interface Registry {

    void register(Object owner);

    void unregister(Object owner);

    void subscribe(Object owner, Class<? extends PushMessage> clazz);
}
