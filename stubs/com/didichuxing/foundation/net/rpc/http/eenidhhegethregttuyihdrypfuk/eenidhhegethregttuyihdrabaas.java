// Stand-in for the foundation RPC library: POST marker.
package com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrypfuk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The call is sent as an HTTP POST (without it, GET). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface eenidhhegethregttuyihdrabaas {}
