// Stand-in for the foundation RPC library: Gson JSON request serializer, named by the serializer annotation.
package com.didichuxing.foundation.gson;

/** JSON serializer: the body is sent as Gson JSON. */
public final class eenidhhegethregttuyihdrtsjjwyxc {
}
