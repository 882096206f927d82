/*
 * Checks CameraUtil against a Map object: moves and animations set the camera target, and a zero
 * zoom falls back to a default. It also checks that focusMarkerWhenSelected selects a POI detail
 * only after a delay, and only when the camera sits on the detail's point. JUnit makes a new test
 * instance, and so a new Map, for every test, so camera state does not carry between tests.
 * PixelOffsetTable lookups are pinned to fixed values.
 */
package com.didi.sdk.map.common.base.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.poi.detail.PoiDetail;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView.OnSelectedCallback;
import com.sdk.poibase.Toggles;
import com.sdk.poibase.model.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilTest {
    private final Map map = new Map();
    private final LatLng poi = new LatLng(30.25, 120.15);

    /**
     * Moves to the POI with the given zoom and reports the zoom the map ended at. The array below
     * calls it four times, in order, on the same map.
     */
    private double zoomAfter(boolean animate, float zoom) {
        CameraUtil.moveCameraZoom(map, poi, animate, zoom);
        return map.getCameraPosition().zoom;
    }

    @Test
    public void cameraMovesAndZoomsTheMap() throws Exception {
        Toggles.set("");
        CameraUtil.moveCamera(map, new LatLng(1, 2), false, true);
        CameraUtil.animateCamera(map, poi);
        assertSame(poi, map.getCameraPosition().target);
        CameraUtil.moveCameraTo(map, new LatLng(3, 4), true);
        assertEquals(3, map.getCameraPosition().target.latitude, 0);
        // moveCameraTo sets zoom 18 without being given a zoom.
        assertEquals(18, map.getCameraPosition().zoom, 0);
        // A zoom of 0 is replaced by 18 without animation and by 15 with it, while 16 and 12 are
        // kept as given.
        assertArrayEquals(new double[]{16, 18, 12, 15},
                new double[]{zoomAfter(false, 16f), zoomAfter(false, 0), zoomAfter(true, 12f), zoomAfter(true, 0)}, 0);
    }

    @Test
    public void focusSelectsDetailOnlyWhenCameraIsNear() {
        OnSelectedCallback[] callback = new OnSelectedCallback[1];
        int[] selects = new int[1];
        RpcPoi info = new RpcPoi();
        info.base_info = new RpcPoiBaseInfo();
        info.base_info.lat = poi.latitude;
        info.base_info.lng = poi.longitude;
        // The callback setter is captured into an array so the test can fire onSelected itself.
        // The detail's coordinates are the POI's, and 300 is the delay in milliseconds.
        CameraUtil.focusMarkerWhenSelected(map, cb -> callback[0] = cb, new PoiDetail() {
            public RpcPoi getPoiInfo() { return info; }
            public boolean isSelectable() { return true; }
            public void select() { selects[0]++; }
        }, 300);
        // At 299 ms the setter has not yet been called; one more millisecond registers the
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertNull(callback[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The camera is not on the POI yet, so this call must not select. After the camera moves
        // onto the POI, the second call selects, giving a count of one.
        callback[0].onSelected();
        CameraUtil.moveCamera(map, poi, false, false);
        callback[0].onSelected();
        assertEquals(1, selects[0]);
    }

    @Test
    public void pixelOffsetsFollowTheTable() {
        // The expected values are what the table returns for keys 7, 15 and 12, followed by its
        // maximum and its default.
        assertArrayEquals(new int[]{70, 60, 0, 120, 30}, new int[]{PixelOffsetTable.getOffset(7),
                PixelOffsetTable.getOffset(15), PixelOffsetTable.getOffset(12), PixelOffsetTable.getMaxOffset(),
                PixelOffsetTable.getDefaultOffset()});
    }
}
