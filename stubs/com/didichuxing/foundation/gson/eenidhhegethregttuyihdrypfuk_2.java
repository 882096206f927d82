// Stand-in for the foundation RPC library: Gson reply deserializer, named by the deserializer annotation.
package com.didichuxing.foundation.gson;

/** Gson deserializer: the reply is parsed into the callback's type. */
public final class eenidhhegethregttuyihdrypfuk_2 {
}
