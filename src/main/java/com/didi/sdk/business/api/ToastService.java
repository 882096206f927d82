/*
 * Resolves the string resource against the app context from AppContextHolder and hands the text to
 * ToastHelper; it keeps no state.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.util.ToastHelper;

/**
 * Shows a string resource as a short toast on the main thread.
 */
public final class ToastService {

    private static final ToastService INSTANCE = new ToastService();

    private ToastService() {
    }

    public static ToastService getInstance() {
        return INSTANCE;
    }

    public void showToast(int resId) {
        Context context = AppContextHolder.getInstance().getAppContext();
        // The app context must be set before showToast, since getString is called on it.
        ToastHelper.show(context, context.getString(resId));
    }
}
