// Stand-in for the foundation RPC library: request path.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Path of the call, appended to the service's base URL. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface eenidhhegethregttuyihdrabdhzlt {
    String eenidhhegethregttuyihdrypfuk();
}
