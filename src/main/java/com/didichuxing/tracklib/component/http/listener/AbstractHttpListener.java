/*
 * Base listener whose failure callback only logs the error, leaving onSuccess to subclasses.
 */
package com.didichuxing.tracklib.component.http.listener;

import android.util.Log;

import com.didichuxing.tracklib.component.http.ErrorBean;

public abstract class AbstractHttpListener<V> implements HttpListener<V> {
    private static final String TAG = "SuccessHttpListener";

    @Override
    public void onHttpFailure(ErrorBean errorBean) {
        Log.e(TAG, "[onHttpFailure] " + errorBean);
    }
}
