/*
 * A process-wide singleton that forwards all registrations and subscriptions to one
 * DefaultRegistry. Registering a LifecycleOwner also attaches a shared observer, which unregisters
 * that owner from the registry on ON_DESTROY. Owners registered as plain objects must call
 * unregister themselves.
 */
package com.didi.sdk.messagecenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleEventObserver;

import com.didi.sdk.messagecenter.Registry;
import com.didi.sdk.messagecenter.Subscriber;
import com.didi.sdk.messagecenter.model.PushMessage;

/**
 * subscriber with android lifecycle support
 */
class LifecycleSubscriber implements Subscriber {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile Subscriber instance = null;

    public static Subscriber getInstance() {
        if (instance == null) {
            synchronized (LifecycleSubscriber.class) {
                if (instance == null) {
                    instance = new LifecycleSubscriber();
                }
            }
        }
        return instance;
    }

    private Registry registry;

    /**
     * One observer instance serves every owner; the event's source tells it which owner to remove.
     */
    private final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unregister(source);
            }
        }
    };

    private LifecycleSubscriber() {
        super();
        registry = new DefaultRegistry();
    }

    @Override
    public Binding register(Object owner) {
        return new SubscriptionBinding(owner, registry);
    }

    @Override
    public Binding register(LifecycleOwner lifecycleOwner) {
        // Both null checks throw before any observer is attached.
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("lifecycleOwner is null");
        }

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle == null) {
            throw new IllegalArgumentException("lifecycle is null");
        }

        lifecycle.addObserver(lifecycleObserver);

        // The returned binding is built on the same registry the destroy observer later clears.
        return new SubscriptionBinding(lifecycleOwner, registry);
    }

    @Override
    public void unregister(Object owner) {
        registry.unregister(owner);
    }

    @Override
    public void subscribe(Object owner, Class<? extends PushMessage> clazz) {
        registry.subscribe(owner, clazz);
    }
}
