// Stand-in for the map engine's Map: no rendering; it keeps its camera position so moves can be seen.
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.LatLng;

public class Map {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);

    public interface CancelableCallback {
    }

    public void stopAnimation() {
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    /** Without a renderer the animation ends at once. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
