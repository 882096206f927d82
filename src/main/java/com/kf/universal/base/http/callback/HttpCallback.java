/*
 * Adapts the RPC layer's untyped callback to a typed PayServiceCallback: a success payload is read
 * as a BaseResponse, its errno is checked, and its data is parsed into responseClass. Each failure
 * path (transport error, nonzero errno, unparsable data or a thrown exception) ends in onFail,
 * with code -1 and a localized network-failure message, except that a server errno is passed
 * through.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcService.Callback {
    private static final String TAG = "HttpCallback";
    private final PayServiceCallback<T> callback;
    private final Class<T> responseClass;
    private final Context context;
    private String requestTag = "";


    @Override
    public void onSuccess(Object baseResponse) {
        // The cast runs before handleResponse, so a payload that is not a BaseResponse throws
        // here, outside the catch below.
        handleResponse((BaseResponse) baseResponse);
    }

    public HttpCallback(Context context, Class<T> responseClass, PayServiceCallback<T> callback) {
        this.responseClass = responseClass;
        this.context = context;
        this.callback = callback;
    }

    public void handleResponse(BaseResponse response) {
        try {
            if (response.errno == 0) {
                // A null data field is parsed as "{}" rather than being skipped.
                String data = "{}";
                if (response.data != null) {
                    data = response.data.toString();
                }
                LogUtil.d(TAG, "success [" + requestTag + "] : " + data);
                if (callback != null) {
                    T parsedData = JsonUtil.objectFromJson(data, responseClass);
                    // A null parse result is reported as code -1, and onSuccess is not called.
                    if (parsedData == null) {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                        return;
                    }
                    callback.onSuccess(parsedData);
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestTag + "] : "
                        + response.errno
                        + " - " + response.errmsg);
                if (callback != null) {
                    // The server's errno and errmsg are passed to the caller unchanged.
                    callback.onFail(new Error(response.errno, response.errmsg));
                }
            }
        } catch (Exception e) {
            // This catches any exception from the block, including one from a null response or
            // from callback.onSuccess itself, so onFail can follow an onSuccess that has already
            // started.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        // The caller gets no detail about the transport error; only this log keeps e.getMessage().
        LogUtil.d(TAG, "fail [" + requestTag + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
