/*
 * Callback pair for a typed request result: success data or an Error.
 */
package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/**
 * Receives either the parsed data of a request or its Error.
 */
public interface PayServiceCallback<T> {

    void onSuccess(T data);

    void onFail(Error error);
}
