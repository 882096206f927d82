/*
 * Shows short toasts through MainThreadPoster; context and text are captured as given and used
 * when the posted task runs.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

import com.didi.sdk.log.util.MainThreadPoster;

/**
 * Toasts may be asked for from any thread; they are shown from the main thread.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(final Context context, final String text) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                // Always LENGTH_SHORT; there is no way to ask for a longer toast here.
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
