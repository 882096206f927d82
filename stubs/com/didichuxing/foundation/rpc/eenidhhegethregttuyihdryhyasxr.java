// Stand-in for the foundation RPC library: builds services through RpcFactory, under the names the project calls.
package com.didichuxing.foundation.rpc;

import android.content.Context;

public class eenidhhegethregttuyihdryhyasxr extends RpcFactory {

    public eenidhhegethregttuyihdryhyasxr(Context context) {
        super(context);
    }

    public <T extends eenidhhegethregttuyihdryjqxaxef> T eenidhhegethregttuyihdrypfuk(Class<T> service, String baseUrl) {
        return createService(service, baseUrl);
    }

    /** A call to the given URL. */
    @SuppressWarnings("unchecked")
    public <T extends eenidhhegethregttuyihdrtsjjwyxc<?, ?>> T eenidhhegethregttuyihdrypfuk(String url) {
        return (T) new eenidhhegethregttuyihdrtsjjwyxc<>();
    }

    public Context eenidhhegethregttuyihdrypfuk() {
        return context;
    }
}
