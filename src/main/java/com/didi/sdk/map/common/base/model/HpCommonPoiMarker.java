/*
 * Callers hand in a CommonPoiSelectMarkerView.OnSelectedCallback once, and the marker reports its
 * selection through that callback's onSelected.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * A POI marker on the home map; it reports through the callback when it gets selected.
 */
public interface HpCommonPoiMarker {
    void setOnSelectedCallback(CommonPoiSelectMarkerView.OnSelectedCallback callback);
}
