/*
 * Reads ProgressCallbackProxy.defaultImpl afresh on every call and returns its current value,
 * without caching it or supplying a fallback.
 */
package com.unionpay.tsmservice.mi;

/**
 * Gives out the local TsmProgressCallback (ProgressCallbackProxy.defaultImpl) that takes progress the
 * remote side does not handle; null when none is set.
 */
final class TsmProgressCallbackHolder {
    static TsmProgressCallback getDefaultImpl() {
        return ProgressCallbackProxy.defaultImpl;
    }
}
