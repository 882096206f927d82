/*
 * Contract to read and update an order's status and business id, with setters that return the
 * reader for chaining and four checks on the status value.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

public interface FilterOrderStatusReader {

    int getStatus();

    FilterOrderStatusReader setStatus(final int status);

    int getBusinessId();

    FilterOrderStatusReader setBusinessId(final int businessId);

    boolean isReady();
    boolean isNew();
    boolean isActive();
    boolean isClosed();
}
