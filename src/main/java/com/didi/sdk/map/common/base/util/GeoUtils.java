/*
 * Decides nearness by the haversine great-circle distance on a sphere of EARTH_RADIUS metres.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.model.LatLng;

public class GeoUtils {
    /** Points closer than this many metres count as the same place. */
    private static final double NEAR_METERS = 5;
    private static final double EARTH_RADIUS = 6378137;

    public static boolean isNear(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Example: two points 0.00004 degrees of latitude apart lie about 4.45 m apart, so they
        // are near; 0.00005 degrees gives about 5.57 m, not near.
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h)) < NEAR_METERS;
    }
}
