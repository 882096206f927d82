package com.unionpay.tsmservice.mi;

/**
 * Gives out the local TsmProgressCallback (ProgressCallbackProxy.instance) that takes progress the
 * remote side does not handle; null when none is set.
 */
final class TsmProgressCallbackHolder {
    static TsmProgressCallback getInstance() {
        return ProgressCallbackProxy.instance;
    }
}
