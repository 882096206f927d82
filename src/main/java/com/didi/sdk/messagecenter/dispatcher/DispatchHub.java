/*
 * Hands each arriving push message, on the dispatching thread, to every listener of the shared
 * hub.
 */
package com.didi.sdk.messagecenter.dispatcher;

import com.didi.sdk.messagecenter.model.PushMessage;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 消息分发中心：把到达的推送消息交给每个监听者。
 */
public final class DispatchHub {

    private static final DispatchHub INSTANCE = new DispatchHub();

    /**
     * Copy-on-write set: an equal listener added twice is kept once, and one added during dispatch
     * misses the message in flight.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    private DispatchHub() {
    }

    public static DispatchHub getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Where a message that arrived enters; every listener gets it.
     */
    public void dispatch(PushMessage message) {
        // Listeners run in the order they were added; an exception from one leaves the loop, so
        // later ones skip this message.
        for (Listener listener : listeners) {
            listener.onMessage(message);
        }
    }

    public interface Listener {
        void onMessage(PushMessage message);
    }
}
