/*
 * Keeps an order's status and business id as a mutable pair, built from a ServingOrder and read
 * through FilterOrderStatusReader. copyOf copies the two ints at call time, so later changes to
 * the order are not reflected here. The interface setters delegate to the setX2 methods, which
 * change this object in place and return it for chaining. Each is-method compares status against
 * one fixed code.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import com.didi.sdk.business.api.serving.order.ServingOrder;

public class FilterOrderStatus implements FilterOrderStatusReader {

    public int status;
    public int businessId = 0;

    private FilterOrderStatus() {
    }

    private FilterOrderStatus(final int status, final int businessId) {
        this.status = status;
        this.businessId = businessId;
    }

    /**
     * Reads both values from the order immediately; a null order throws NullPointerException.
     */
    public static FilterOrderStatusReader copyOf(final ServingOrder order) {
        return new FilterOrderStatus(order.getStatus(), order.getBusinessId());
    }

    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Returns the concrete type, so a chain can keep calling the setX2 methods.
     */
    public FilterOrderStatus setStatus2(final int status) {
        this.status = status;
        return this;
    }

    @Override
    public int getBusinessId() {
        return businessId;
    }

    public FilterOrderStatus setBusinessId2(final int businessId) {
        this.businessId = businessId;
        return this;
    }

    @Override
    public boolean isReady() {
        // At most one of isReady, isNew, isActive and isClosed is true, since each tests status
        // for a different value; a status such as 3 makes all four false.
        return status == 2011;
    }

    @Override
    public boolean isNew() {
        return status == 1;
    }

    @Override
    public boolean isActive() {
        return status == 2;
    }

    @Override
    public boolean isClosed() {
        return status == 4;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("FilterOrder{")
                .append("mStatus=").append(status)
                .append(", mBusinessId=").append(businessId)
                .append('}')
                .toString();
    }

    @Override
    public FilterOrderStatusReader setBusinessId(final int businessId) {
        return setBusinessId2(businessId);
    }

    @Override
    public FilterOrderStatusReader setStatus(final int status) {
        return setStatus2(status);
    }
}
