/*
 * Forwards every proxy call by reflection to the wrapped service object, which must implement the
 * method's interface.
 */
package com.sdk.poibase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Passes each call on a service proxy to the RPC service it wraps, rethrowing what the service
 * throws rather than the reflection wrapper.
 */
class RpcInvocationHandler implements InvocationHandler {
    private final Object service;

    RpcInvocationHandler(Object service) {
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            // Unwraps the exception so callers catch the service's own exception type instead of
            // InvocationTargetException.
            throw e.getCause();
        }
    }
}
