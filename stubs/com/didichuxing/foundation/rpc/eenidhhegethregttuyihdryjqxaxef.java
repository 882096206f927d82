// Stand-in for the foundation RPC library: the service base under its obfuscated name.
package com.didichuxing.foundation.rpc;

public interface eenidhhegethregttuyihdryjqxaxef extends RpcService {

    /** The callback under its obfuscated name. */
    interface eenidhhegethregttuyihdrypfuk_2<T> extends RpcService.Callback<T> {
    }
}
