/*
 * Moves a map camera to a coordinate, either at once or with a 100 ms animation, optionally
 * setting zoom, and schedules a delayed hook that selects a POI once its marker reports selection
 * near the camera centre. Each move method returns early when the map or coordinate is null, and
 * stops any running animation before issuing the new move.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.Log;
import com.didi.sdk.map.common.base.poi.detail.PoiDetail;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.ThreadUtil;
import com.sdk.poibase.PoiLogger;

public class CameraUtil {

    private static final String LOG_TAG = "eenidhhegethregttuyihdrabdhzlt";

    /**
     * Animated move that keeps the current zoom.
     */
    public static void animateCamera(Map map, LatLng latLng) {
        moveCamera(map, latLng, true, false);
    }

    public static void moveCamera(Map map, LatLng latLng, boolean animate, boolean zoom18) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animate) {
            if (zoom18) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }
        Log.getLogger(LOG_TAG).debug("animateCamera " + latLng);
        // Both centre logs read the camera right around the animateCamera call, so they need not
        // show the final target.
        Log.getLogger(LOG_TAG).debug("map center before moveCamera:" + map.getCameraPosition().target);
        if (zoom18) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        }
        Log.getLogger(LOG_TAG).debug("map center after moveCamera:" + map.getCameraPosition().target);
    }

    /**
     * After delayMillis via ThreadUtil, installs a selection callback on the marker; when it
     * fires, the POI is selected only if the camera target is near the POI's lat/lng per
     * GeoUtils.isNear and the detail is selectable. A null poiMarker makes this a no-op; map and
     * poiDetail must be non-null when the callback runs.
     */
    public static void focusMarkerWhenSelected(final Map map, final HpCommonPoiMarker poiMarker, final PoiDetail poiDetail, long delayMillis) {
        ThreadUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poiMarker != null) {
                    poiMarker.setOnSelectedCallback(new CommonPoiSelectMarkerView.OnSelectedCallback() {
                        @Override
                        public void onSelected() {
                            LatLng poiLatLng = new LatLng(poiDetail.getPoiInfo().base_info.lat, poiDetail.getPoiInfo().base_info.lng);
                            LatLng cameraTarget = map.getCameraPosition().target;
                            if (cameraTarget != null && GeoUtils.isNear(poiLatLng, cameraTarget) && poiDetail.isSelectable()) {
                                poiDetail.select();
                            }
                        }
                    });
                }
            }
        }, delayMillis);
    }

    /**
     * Like moveCamera without the zoom option, logging through PoiLogger instead of Log.
     */
    public static void moveCameraTo(Map map, LatLng latLng, boolean animate) {
        if (latLng == null || map == null) {
            return;
        }

        map.stopAnimation();

        if (!animate) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            return;
        }


        // Read before animateCamera so the log shows the centre the move started from.
        LatLng target = map.getCameraPosition().target;
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);

        PoiLogger.mapLog(LOG_TAG, "map center before moveCamera--target：" + target + "--- latLng：" + latLng);
    }

    /**
     * A zoom of 0 or below picks a default that differs by path: animate false with zoom 0 moves
     * at zoom 18, animate true with zoom 0 animates to zoom 15; zoom 12 is used as given on both
     * paths.
     */
    public static void moveCameraZoom(Map map, LatLng latLng, boolean animate, float zoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();

        if (!animate) {
            if (zoom > 0)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            else
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            return;
        }


        LatLng target = map.getCameraPosition().target;
        if (zoom > 0) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 100, null);
        }

        PoiLogger.mapLog(LOG_TAG, "map center before moveCamera--target：" + target + "--- latLng：" + latLng);
    }




}
