/*
 * Declares a selectable, focusable POI entry that exposes its name, address, title, uid,
 * coordinates and base info, with optional selection listening and clear.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.SelectionListener;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * Function：导航POI展示信息
 */
public interface PoiNaviHandler {
    void setSelected(boolean selected);

    void setSelected(boolean selected, SelectionListener listener);

    void setFocused(boolean focused);

    String getName();

    String getAddress();

    String getTitle();

    String getUid();

    Latlng getLatLng();

    RpcPoiBaseInfo getPoiInfo();

    void clear();
}
