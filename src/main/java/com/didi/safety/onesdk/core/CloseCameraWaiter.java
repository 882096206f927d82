/*
 * Ties a CameraSession's camera to one activity's lifecycle: it opens the pending camera on
 * resume, pauses it on pause and releases it on destroy. On resume, if a remote toggle gives a
 * positive waitTime and the camera is still open, it shows a loading dialog and hands the open to
 * CloseCameraTimeoutTask instead. The loading field is shared with that task, which clears it when
 * done.
 */
package com.didi.safety.onesdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.safety.onesdk.R;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.apollo.sdk.ApolloVariant;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;

import java.util.Timer;

class CloseCameraWaiter implements Application.ActivityLifecycleCallbacks {
    final CameraSession session;
    final Activity activity;
    DiSafetyLoading loading;

    CloseCameraWaiter(CameraSession session, Activity activity) {
        this.session = session;
        this.activity = activity;
        this.loading = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Application callbacks cover every activity, so only the bound one is handled.
        if (activity != this.activity) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // 在onResume时打开相机预览
        if (showWaitLoading(activity)) {
            // The timeout task opens the camera later, so opening here is skipped.
            return;
        }
        if (session.pendingOpen != null && session.pendingOpen.isPending()) {
            session.openCamera();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity != this.activity) return;
        // No pause while the close-wait dialog is showing; the timeout task still owns the pending
        // open.
        if (loading != null) return;
        session.pauseCamera();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != this.activity) return;
        session.releaseCamera();
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Returns true only when it has started a wait: toggle enabled, waitTime parses to a positive
     * number of seconds, and the camera is still open.
     */
    private boolean showWaitLoading(Activity activity) {
        // 相机仍处于打开状态时，按配置的等待时间展示loading
        ApolloToggle toggle = ApolloSdk.getToggle("OneSDK_CloseCameraSwitch", false);
        String paramString = null;
        if (toggle != null && toggle.isEnabled()) {
            ApolloVariant variant = toggle.getVariant();
            if (variant != null) {
                paramString = variant.getParam("waitTime", "");
            }
        }
        if (TextUtils.isEmpty(paramString)) {
            return false;
        }
        int waitTime = 0;
        try {
            // A non-numeric value leaves waitTime at 0, which disables waiting.
            waitTime = Integer.parseInt(paramString);
        } catch (Throwable t) {
        }
        if (waitTime <= 0) {
            return false;
        }
        if (session.camera == null || !session.camera.isOpened()) {
            return false;
        }
        loading = new DiSafetyLoading(activity.getApplicationContext())
                .setIcon(R.drawable.safety_onesdk_loading)
                .setMessage(SdkConfig.getString(R.string.safety_onesdk_camera_is_openning));
        loading.show();
        final long start = System.currentTimeMillis();
        final Timer timer = new Timer();
        // waitTime is in seconds: a value of 3 gives a 3000 ms limit, checked every 500 ms after a
        // 500 ms delay.
        timer.schedule(new CloseCameraTimeoutTask(this, start, waitTime * 1000L, timer, activity), 500, 500);
        return true;
    }
}
