// Stand-in for the foundation RPC library: request serializer.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Serializer class that writes the request body (form or JSON). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface eenidhhegethregttuyihdrzzvol {
    Class<?> eenidhhegethregttuyihdrypfuk();
}
