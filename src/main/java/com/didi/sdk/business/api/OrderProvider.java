/*
 * Namespace interface; OrderCallback exposes an order's state, type, status and business id as
 * plain ints.
 */
package com.didi.sdk.business.api;

public interface OrderProvider {

    /**
     * What an order tells about its state; ServingOrder extends it.
     */
    interface OrderCallback {
        int getOrderState();

        int getOrderTypeCode();

        int getStatus();

        int getBusinessId();
    }
}
