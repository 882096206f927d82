// Stand-in for the map engine's CameraUpdate: a new centre, and a new zoom unless it is NaN.
package com.didi.common.map.model;

public class CameraUpdate {
    private final LatLng target;
    private final double zoom;

    CameraUpdate(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition applyTo(CameraPosition from) {
        return new CameraPosition(target, Double.isNaN(zoom) ? from.zoom : zoom);
    }
}
