/*
 * Process-wide holder for the pay params that tracking reads; setting null clears them.
 */
package com.kf.universal.base.tracking;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * What OmegaTracker adds to every event.
 */
public class TrackingParams {

    /**
     * Holds the pay params of the order being paid; null until set.
     */
    public static class Holder {
        /**
         * Static, so it outlives any screen; a later set replaces the params of an earlier order.
         */
        private static UniversalPayParams payParams;

        public static UniversalPayParams getPayParams() {
            return payParams;
        }

        public static void setPayParams(UniversalPayParams params) {
            payParams = params;
        }
    }
}
