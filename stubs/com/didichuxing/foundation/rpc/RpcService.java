// Stand-in for the foundation RPC library: the base of every service interface and its callback.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    /** Receives the parsed reply, or the failure of the request. */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
