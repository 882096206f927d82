// Stand-in for the foundation RPC library: the thread a callback is delivered on.
package com.didichuxing.foundation.rpc.annotation;

/** The thread a service callback runs on. */
public enum ThreadType {
    MAIN
}
