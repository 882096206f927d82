/*
 * Three calls: the RpcPoi behind this detail, whether it can be selected now, and selecting it.
 */
package com.didi.sdk.map.common.base.poi.detail;

import com.sdk.poibase.model.RpcPoi;

/**
 * A POI detail shown on the map, which can be selected once the camera reaches it.
 */
public interface PoiDetail {
    RpcPoi getPoiInfo();

    boolean isSelectable();

    void select();
}
