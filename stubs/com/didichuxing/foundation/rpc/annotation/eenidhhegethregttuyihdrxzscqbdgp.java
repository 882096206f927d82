// Stand-in for the foundation RPC library: callback thread.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Thread the callback parameter is called on. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface eenidhhegethregttuyihdrxzscqbdgp {
    ThreadType eenidhhegethregttuyihdrypfuk();
}
