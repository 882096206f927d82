/*
 * Receives one request's outcome: the body parsed as T through onReceiveResponse, or a
 * BaseNetResponse through onReceiveError, each passed with the request's tag.
 */
package com.didi.sdk.foundation.net;

/**
 * Result of NetClient.send, delivered on the thread the request names. A Java interface, so
 * Kotlin callers may take the error as BaseNetResponse or BaseNetResponse?.
 *
 * @param <T> the type the reply body is parsed into (read from the implementing class)
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String requestTag, T result);

    void onReceiveError(String requestTag, BaseNetResponse netError);
}
