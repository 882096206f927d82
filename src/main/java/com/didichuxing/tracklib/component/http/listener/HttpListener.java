/*
 * Callback pair for an HTTP request: a typed response or an error.
 */
package com.didichuxing.tracklib.component.http.listener;

import com.didichuxing.tracklib.component.http.ErrorBean;

public interface HttpListener<V> {
    void onSuccess(V resp);

    void onHttpFailure(ErrorBean errorBean);
}
