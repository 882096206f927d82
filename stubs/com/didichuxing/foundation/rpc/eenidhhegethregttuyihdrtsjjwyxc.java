// Stand-in for the foundation RPC library: a call to one URL, typed by its request and response.
package com.didichuxing.foundation.rpc;

public class eenidhhegethregttuyihdrtsjjwyxc<Q extends eenidhhegethregttuyihdrzzvol, S extends eenidhhegethregttuyihdrxzscqbdgp> {
}
