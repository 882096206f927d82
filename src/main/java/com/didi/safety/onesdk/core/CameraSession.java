/*
 * Runs one activity's camera session. The constructor installs the config and registers the
 * lifecycle waiter, and loadAlgo starts an AlgoInitTask on a new thread. setStatus passes each
 * state and the last init result to the ActionHandler. startCamera, pauseCamera and openCamera
 * move the device between open and released, while pendingOpen records an open that is still owed.
 * releaseCamera ends the session: it releases the device, clears any owed open, may keep the
 * algorithm and unregisters the waiter.
 */
package com.didi.safety.onesdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.didichuxing.alphaonesdk.AlphaSdk;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One camera session of an activity: loads the algorithm, then opens the camera, following the
 * activity's lifecycle through CloseCameraWaiter.
 */
public class CameraSession {
    /** The algorithm kept by a released session when reuse is on; the next session starts from it. */
    static AlphaSdk sAlgoHolder;

    /**
     * Application context, so holding it does not keep the activity alive.
     */
    final Context reportContext;
    /**
     * True while an open is owed: startCamera and pauseCamera set it, and openCamera and
     * releaseCamera clear it.
     */
    final PendingOpen pendingOpen = new PendingOpen();
    final ErrorCallback errorCallback;
    volatile SessionCamera camera;
    volatile SdkStatus status;

    private final Application application;
    final CloseCameraWaiter waiter;
    private final ActionHandler actionHandler;
    private final Map<String, Object> algoResult = new HashMap<>();
    /**
     * This session's algorithm, either the held one or a new AlphaSdk; releaseCamera may hand it
     * on to sAlgoHolder.
     */
    private AlphaSdk algo;
    /**
     * Set by startCamera and used by every later openCamera, including reopens after a pause.
     */
    private int cameraType;

    public interface ErrorCallback {
        void onError(Exception e);
    }

    /** A camera open waiting for the activity to resume or the old camera to close. */
    static class PendingOpen {
        volatile boolean pending;

        boolean isPending() {
            return pending;
        }
    }

    /** Reports camera errors under the camera type. */
    static class Reporter {
        private final int cameraType;

        Reporter(int cameraType) {
            this.cameraType = cameraType;
        }

        void report(String errorInfo) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("camera_type", cameraType);
            attrs.put("error", errorInfo);
            OmegaSDK.trackEvent("onesdk_camera_error", attrs);
        }
    }

    public CameraSession(Activity activity, SdkConfig config, ErrorCallback errorCallback, ActionHandler actionHandler) {
        // Runs first so that SdkConfig holds this session's config before anything reads it; the
        // most recently built session's config wins.
        SdkConfig.init(activity, config);
        this.reportContext = activity.getApplicationContext();
        this.errorCallback = errorCallback;
        this.actionHandler = actionHandler;
        this.application = activity.getApplication();
        this.waiter = new CloseCameraWaiter(this, activity);
        // releaseCamera unregisters it.
        application.registerActivityLifecycleCallbacks(waiter);
    }

    /** Loads the algorithm off the main thread; its result sets the status or starts the camera. */
    public void loadAlgo(int modelType, int cameraType) {
        new Thread(new AlgoInitTask(this, modelType, cameraType), "AlgoInit").start();
    }

    void initAlgo(int modelType, AlphaSdk.InitCallback callback) {
        // Reuses the held algorithm when one exists, so init runs again on that same instance.
        algo = sAlgoHolder != null ? sAlgoHolder : new AlphaSdk();
        algo.init(modelType, callback);
    }

    void onAlgoInitResult(boolean success, int modelType, int code, String msg) {
        algoResult.put("success", success);
        algoResult.put("modelType", modelType);
        algoResult.put("code", code);
        algoResult.put("msg", msg);
    }

    /** Tells the handler; its rollback puts the previous status back. */
    void setStatus(SdkStatus newStatus) {
        final SdkStatus previous = status;
        status = newStatus;
        if (actionHandler != null) {
            actionHandler.handle(newStatus, new JSONObject(algoResult), new Runnable() {
                @Override
                public void run() {
                    // Restores the status captured at this call: setting ERROR over READY rolls
                    // back to READY, even if later calls have changed status since.
                    status = previous;
                }
            });
        }
    }

    /** Opens at once unless an old camera is still open; then the open waits (CloseCameraWaiter). */
    public void startCamera(int cameraType) {
        this.cameraType = cameraType;
        pendingOpen.pending = true;
        // If the old device is still open, the open stays owed and is not done here.
        if (camera == null || !camera.isOpened()) {
            openCamera();
        }
    }

    void openCamera() {
        if (camera == null) {
            camera = new SessionCamera();
        }
        camera.open(cameraType);
        pendingOpen.pending = false;
    }

    /** The device is let go while paused; the next resume opens it again. */
    void pauseCamera() {
        if (camera != null && camera.isOpened()) {
            camera.release();
            pendingOpen.pending = true;
        }
    }

    void releaseCamera() {
        if (camera != null) {
            camera.release();
        }
        pendingOpen.pending = false;
        // The algorithm is kept only when reuse is on at release time; the next session's initAlgo
        // in this process then starts from it.
        if (SdkConfig.isReuseEnabled() && algo != null) {
            sAlgoHolder = algo;
        }
        application.unregisterActivityLifecycleCallbacks(waiter);
    }

    Reporter reporterFor(int cameraType) {
        return new Reporter(cameraType);
    }
}
