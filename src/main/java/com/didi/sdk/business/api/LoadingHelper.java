/*
 * Keeps the one spinner dialog in a field that only posted main-thread runnables touch, so show
 * and dismiss run one after another in posting order.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.didi.sdk.log.util.MainThreadPoster;

/**
 * One blocking loading spinner at a time, shown and dismissed on the main thread.
 */
public final class LoadingHelper {

    private static final LoadingHelper INSTANCE = new LoadingHelper();

    private Dialog loading;

    private LoadingHelper() {
    }

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void showLoading(final Activity activity) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                // A show while a spinner is up is ignored, and the spinner is not cancelable, so
                // only dismissLoading removes it.
                if (activity == null || activity.isFinishing() || loading != null) {
                    return;
                }
                loading = new Dialog(activity);
                loading.setContentView(new ProgressBar(activity));
                loading.setCancelable(false);
                loading.show();
            }
        });
    }

    public void dismissLoading() {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                if (loading != null) {
                    loading.dismiss();
                    // Clearing the field lets the next showLoading build a new spinner; a dismiss
                    // with none showing does nothing.
                    loading = null;
                }
            }
        });
    }
}
