// Stand-in for the foundation RPC library: reply deserializer.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Deserializer class that reads the reply. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface eenidhhegethregttuyihdrymaucwzz {
    Class<?> eenidhhegethregttuyihdrypfuk();
}
