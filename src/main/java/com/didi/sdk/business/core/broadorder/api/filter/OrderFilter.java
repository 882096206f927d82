/*
 * Mutable query filter over status, source type, business id, city id and page number, changed
 * through chained setters that each return the same object. Instances come only from create, which
 * runs reset before returning. A fresh filter therefore has status 2, page 0 and every other field
 * null. resetOf and reset clear an existing filter in place rather than building a new one.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderFilter implements OrderFilterSpec {

    /**
     * Replaced by reset inside create, so callers never see this initial 3; a new filter starts
     * with status 2.
     */
    public Integer status = 3;
    /**
     * Null means no value was set; the int setters box their argument, so a field cannot go back
     * to null except through reset.
     */
    public Integer sourceType;
    public Integer businessId;
    public Integer cityId;
    public int pageNum = 0;

    private OrderFilter() {
    }

    public static OrderFilterSpec create() {
        return new OrderFilter().reset();
    }

    /**
     * Clears the given filter in place and returns that same object; a null filter throws
     * NullPointerException.
     */
    public static OrderFilterSpec resetOf(final OrderFilterSpec filter) {
        return filter.reset();
    }

    @Override
    public Integer getStatus() {
        return status;
    }

    @Override
    public OrderFilterSpec setStatus(final int status) {
        this.status = status;
        return this;
    }

    @Override
    public Integer getBusinessId() {
        return businessId;
    }

    @Override
    public OrderFilterSpec setBusinessId(final int businessId) {
        this.businessId = businessId;
        return this;
    }

    @Override
    public Integer getSourceType() {
        return sourceType;
    }

    @Override
    public OrderFilterSpec setSourceType(final int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    @Override
    public Integer getCityId() {
        return cityId;
    }

    @Override
    public OrderFilterSpec setCityId(final int cityId) {
        this.cityId = cityId;
        return this;
    }

    @Override
    public Integer getPageNum() {
        // Boxed from an int field, so unlike the other getters this never returns null.
        return pageNum;
    }

    @Override
    public OrderFilterSpec setPageNum(final int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    @Override
    public OrderFilterSpec reset() {
        status = 2;
        sourceType = null;
        businessId = null;
        cityId = null;
        pageNum = 0;
        return this;
    }

    /**
     * Source retention means the annotation is dropped at compile time, while its MODE_ constants,
     * 0 through 9, stay usable as ordinary int constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterCode {
        int MODE_DEFAULT = 0;
        int MODE_SINGLE = 1;
        int MODE_DOUBLE = 2;
        int MODE_TRIPLE = 3;
        int MODE_QUAD = 4;
        int MODE_FIVE = 5;
        int MODE_SIX = 6;
        int MODE_SEVEN = 7;
        int MODE_EIGHT = 8;
        int MODE_NINE = 9;
    }
}
