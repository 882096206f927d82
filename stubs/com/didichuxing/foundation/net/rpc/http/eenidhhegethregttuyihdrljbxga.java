// Stand-in for the foundation RPC library: form request serializer, named by the serializer annotation.
package com.didichuxing.foundation.net.rpc.http;

/** Form serializer: the body is sent as application/x-www-form-urlencoded. */
public final class eenidhhegethregttuyihdrljbxga {
}
