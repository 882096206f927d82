/*
 * Reads TsmCallbackProxy.defaultImpl on every call without caching it, so each call sees the
 * field's current value.
 */
package com.unionpay.tsmservice.mi;

/**
 * Gives out the local RemoteCallback (TsmCallbackProxy.defaultImpl) that takes results the remote
 * side does not handle; null when none is set.
 */
final class TsmCallbackHolder {
    static RemoteCallback getDefaultImpl() {
        return TsmCallbackProxy.defaultImpl;
    }
}
