// Stand-in for the foundation RPC library: service timeout.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Timeout in milliseconds for every call of the service. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface eenidhhegethregttuyihdrqfhigi {
    long eenidhhegethregttuyihdrypfuk();
}
