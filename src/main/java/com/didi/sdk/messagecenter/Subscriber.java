/*
 * Owners register as plain objects or as lifecycle owners and get back a Binding, then subscribe
 * to PushMessage classes one call at a time.
 */
package com.didi.sdk.messagecenter;

import androidx.lifecycle.LifecycleOwner;

import com.didi.sdk.messagecenter.model.PushMessage;

/**
 * 消息订阅者：登记订阅主体及其订阅的消息类。
 */
public interface Subscriber {

    Binding register(Object owner);

    Binding register(LifecycleOwner lifecycleOwner);

    void unregister(Object owner);

    void subscribe(Object owner, Class<? extends PushMessage> clazz);

    /**
     * An owner's registration; it lasts until the owner is unregistered.
     */
    interface Binding {
    }
}
