/*
 * Creating a binding registers its owner with the given registry at once.
 */
package com.didi.sdk.messagecenter;

/**
 * 订阅主体在登记表中的登记。
 */
final class SubscriptionBinding implements Subscriber.Binding {

    SubscriptionBinding(Object owner, Registry registry) {
        registry.register(owner);
    }
}
