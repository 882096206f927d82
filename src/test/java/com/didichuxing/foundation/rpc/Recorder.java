/*
 * Serves as the callback for service calls in tests. It records the delivered result or
 * IOException, and whether the success arrived on the main looper. await blocks through
 * LocalServer until one of them is set.
 */
package com.didichuxing.foundation.rpc;

import android.os.Looper;

import com.didi.sdk.foundation.net.LocalServer;

import java.io.IOException;

/** What a service call delivered, and whether on the main thread. */
public final class Recorder<T> implements eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<T> {
    /**
     * These fields are volatile because the callback thread writes them and the test thread reads
     * them.
     */
    public volatile T result;
    public volatile IOException failure;
    public volatile boolean onMain;

    @Override
    public void onSuccess(T result) {
        // onMain is set before result, so a reader that sees the result also sees onMain.
        onMain = Looper.myLooper() == Looper.getMainLooper();
        this.result = result;
    }

    @Override
    public void onFailure(IOException e) {
        failure = e;
    }

    public void await(LocalServer server) {
        // Only a non-null result or a failure ends the wait.
        server.awaitMain(() -> result != null || failure != null);
    }
}
