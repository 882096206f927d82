/*
 * Tracks the result callbacks of one app and passes results to them. pendingCallbacksOf holds a
 * lock on the MiService class and builds the inner map of a request sequence on first use.
 * deliverResult forwards one result and logs a RemoteException instead of rethrowing it.
 * callerKeyOf returns the package name read at construction.
 */
package com.unionpay.tsmservice.mi;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Client side of the TSM service. Keeps the ResultCallbacks of pending requests by request
 * sequence, each under the caller key (the app's package name).
 */
public class MiService {
    private static final String TAG = "MiService";
    /**
     * The outer key is the request sequence and the inner key is the caller key.
     */
    private final Map<Integer, Map<String, ResultCallback>> pendingCallbacks = new HashMap<>();
    private final String callerKey;

    public MiService(Context context) {
        this.callerKey = context.getPackageName();
    }

    /**
     * Hands a result to the callback; a missing callback drops it.
     */
    static void deliverResult(ResultCallback callback, String first, String second, int code,
            Bundle extras) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResult(first, second, code, extras);
        } catch (RemoteException e) {
            // The exception ends here, so the caller carries on as if delivery had succeeded.
            Log.e(TAG, "onResult failed", e);
        }
    }

    /**
     * The pending callbacks of one request sequence, made on first use.
     */
    static synchronized Map<String, ResultCallback> pendingCallbacksOf(MiService service, int sequence) {
        Map<String, ResultCallback> callbacks = service.pendingCallbacks.get(sequence);
        // Example: the first call for sequence 4 puts a new empty map under 4, and later calls for
        // 4 return that same map.
        if (callbacks == null) {
            callbacks = new HashMap<>();
            service.pendingCallbacks.put(sequence, callbacks);
        }
        return callbacks;
    }

    static String callerKeyOf(MiService service) {
        return service.callerKey;
    }
}
