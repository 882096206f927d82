// Stand-in for the foundation RPC library: a service interface base, under the name the project calls.
package com.didichuxing.foundation.rpc;

public interface eenidhhegethregttuyihdryjqxaxef extends RpcService {

    /** Receives the parsed reply or the failure, under the name the project calls. */
    interface eenidhhegethregttuyihdrypfuk_2<T> extends RpcService.Callback<T> {
    }
}
