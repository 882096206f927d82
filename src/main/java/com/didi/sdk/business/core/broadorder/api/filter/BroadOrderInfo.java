/*
 * Read-only view of a broadcast order that exposes its id and type, numeric measures, boolean
 * flags, display text and map points as MapServiceProvider.Poi values.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

public interface BroadOrderInfo {

    /**
     * Order-type value that a broad order is expected to report from getOrderType; nothing in this
     * interface checks it.
     */
    int TYPE_BROAD = 2;

    String getOrderId();
    int getOrderType();
    int getDistance();
    int getDuration();
    int getLevel();
    int getCount();

    boolean isPriority();
    boolean isUrgent();
    boolean isShared();
    boolean isRefundable();
    boolean isNearby();
    boolean isSelected();
    boolean isPaid();
    boolean isValid();
    boolean isVerified();

    String getTitle();
    String getDescription();
    String getPhone();

    /**
     * Start and end points are exposed separately from getPoiList, and the interface does not say
     * whether the list repeats them.
     */
    MapServiceProvider.Poi getStartPoi();
    MapServiceProvider.Poi getEndPoi();
    List<MapServiceProvider.Poi> getPoiList();
}
