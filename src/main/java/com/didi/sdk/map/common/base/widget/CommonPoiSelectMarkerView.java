/*
 * The class holds no state; HpCommonPoiMarker.setOnSelectedCallback takes its nested
 * OnSelectedCallback.
 */
package com.didi.sdk.map.common.base.widget;

/**
 * The POI selection marker; holds the callback type its markers fire on selection.
 */
public class CommonPoiSelectMarkerView {
    public interface OnSelectedCallback {
        void onSelected();
    }
}
