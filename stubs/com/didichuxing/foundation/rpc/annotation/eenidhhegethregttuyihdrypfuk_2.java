// Stand-in for the foundation RPC library: body parameter.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Parameter sent in the request body under the name; an empty name spreads its fields. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface eenidhhegethregttuyihdrypfuk_2 {
    String eenidhhegethregttuyihdrypfuk();
}
