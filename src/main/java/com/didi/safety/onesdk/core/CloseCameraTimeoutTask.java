/*
 * Polls from a Timer, on behalf of CloseCameraWaiter, whether the session's previous camera has
 * closed. Once it is closed, the task dismisses the waiter's loading dialog and opens the pending
 * camera on the UI thread. If timeLimit passes first, it shows a failure toast, reports an error
 * through the session's errorCallback and dismisses the dialog. Either outcome cancels the timer,
 * so the task runs its final branch once.
 */
package com.didi.safety.onesdk.core;

import android.app.Activity;

import com.didi.safety.onesdk.R;
import com.didi.sdk.util.ToastHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer thread every 500 ms and cancels its timer once the camera closes (then opens
 * the pending camera) or timeLimit ms have passed.
 */
class CloseCameraTimeoutTask extends TimerTask {
    final CloseCameraWaiter waiter;
    final long startTime;
    final long timeLimit;
    final Timer timer;
    final Activity activity;

    CloseCameraTimeoutTask(CloseCameraWaiter waiter, long start, long timeLimit, Timer timer, Activity activity) {
        this.waiter = waiter;
        this.startTime = start;
        this.timeLimit = timeLimit;
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null camera counts as closed, so the pending open goes ahead.
        if (waiter.session.camera == null || !waiter.session.camera.isOpened()) {
            timer.cancel();
            if (waiter.loading != null) {
                waiter.loading.dismiss();
                waiter.loading = null;
            }
            // The open that waited for the old camera runs now, on the main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The pending request is checked again here, since this runs later on the main
                    // thread.
                    if (waiter.session.pendingOpen != null && waiter.session.pendingOpen.isPending()) {
                        waiter.session.openCamera();
                    }
                }
            });
        } else {
            long now = System.currentTimeMillis();
            // Example: with timeLimit 3000 and checks every 500 ms, polling continues until about
            // 3 s after start.
            if (now - startTime < timeLimit) {
                return;
            }
            timer.cancel();
            ToastHelper.show(activity.getApplicationContext(),
                    SdkConfig.getString(R.string.safety_onesdk_camera_open_fail));
            if (waiter.session.errorCallback != null) {
                waiter.session.errorCallback.onError(new Exception("close camera blocked, timeLimit=" + timeLimit));
            }
            if (waiter.loading != null) {
                waiter.loading.dismiss();
                waiter.loading = null;
            }
        }
    }
}
