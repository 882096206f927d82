// Stand-in for the foundation RPC library: a request type, used only as a bound of a call's type.
package com.didichuxing.foundation.rpc;

public interface eenidhhegethregttuyihdrzzvol {
}
