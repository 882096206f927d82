package com.sdk.poibase;

/**
 * Receives the result of an asynchronous POI request of type T.
 */
public interface ResultCallback<T> {
}
