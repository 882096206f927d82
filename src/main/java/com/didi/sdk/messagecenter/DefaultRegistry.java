/*
 * Maps owners to the message classes they subscribed to; the constructor adds it to DispatchHub,
 * so constructing it starts delivery.
 */
package com.didi.sdk.messagecenter;

import com.didi.sdk.messagecenter.dispatcher.DispatchHub;
import com.didi.sdk.messagecenter.model.PushMessage;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 默认登记表：每条分发的消息交给订阅了该消息类、且实现 DispatchHub.Listener 的订阅主体。
 */
final class DefaultRegistry implements Registry, DispatchHub.Listener {

    private final Map<Object, Set<Class<? extends PushMessage>>> owners = new ConcurrentHashMap<>();

    DefaultRegistry() {
        DispatchHub.getInstance().addListener(this);
    }

    @Override
    public void register(Object owner) {
        // A repeated register keeps existing subscriptions; unregister drops the owner and all its
        // classes at once.
        owners.putIfAbsent(owner, new CopyOnWriteArraySet<>());
    }

    @Override
    public void unregister(Object owner) {
        owners.remove(owner);
    }

    @Override
    public void subscribe(Object owner, Class<? extends PushMessage> clazz) {
        // Subscribing also registers an unknown owner, and a class added twice is kept once.
        owners.computeIfAbsent(owner, key -> new CopyOnWriteArraySet<>()).add(clazz);
    }

    @Override
    public void onMessage(PushMessage message) {
        for (Map.Entry<Object, Set<Class<? extends PushMessage>>> entry : owners.entrySet()) {
            // contains checks exact classes, so a subclass of a subscribed message is skipped, and
            // owners that are not Listeners never receive anything.
            if (entry.getKey() instanceof DispatchHub.Listener && entry.getValue().contains(message.getClass())) {
                ((DispatchHub.Listener) entry.getKey()).onMessage(message);
            }
        }
    }
}
