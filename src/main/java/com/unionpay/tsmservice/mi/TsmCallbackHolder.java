package com.unionpay.tsmservice.mi;

/**
 * Gives out the local RemoteCallback (TsmCallbackProxy.instance) that takes results the remote
 * side does not handle; null when none is set.
 */
final class TsmCallbackHolder {
    static RemoteCallback getInstance() {
        return TsmCallbackProxy.instance;
    }
}
