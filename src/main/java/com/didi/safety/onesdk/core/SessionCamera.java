/*
 * open acquires the device only when none is held and starts preview on every call; release frees
 * the device and clears the reference, so the next open acquires it again.
 */
package com.didi.safety.onesdk.core;

import android.hardware.Camera;

/**
 * The session's device camera: opened with its preview running, or released.
 */
class SessionCamera {
    private volatile Camera camera;

    void open(int cameraId) {
        if (camera == null) {
            camera = Camera.open(cameraId);
        }
        camera.startPreview();
    }

    boolean isOpened() {
        return camera != null;
    }

    void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
