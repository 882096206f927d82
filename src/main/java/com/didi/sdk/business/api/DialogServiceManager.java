/*
 * Posts each dialog request to the main thread, picks a live activity to host it, and maps the
 * server's button list onto the three AlertDialog button slots. Apart from the singleton it keeps
 * no state, so a call from any thread only queues work for the main thread.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.didi.sdk.log.util.MainThreadPoster;

/**
 * Shows a DialogInfo as an alert on the main thread, over the given activity or else the top
 * one. The highlighted button is the positive one; every button closes the dialog.
 */
public final class DialogServiceManager implements DialogServiceProvider {

    private static final DialogServiceManager INSTANCE = new DialogServiceManager();

    private DialogServiceManager() {
    }

    public static DialogServiceManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void showDialog(final Context context, final DialogInfo dialogInfo) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                // A context that is not an Activity, such as the application, falls back to
                // AppContextHolder's current activity, because an AlertDialog needs an activity
                // window.
                Activity activity = context instanceof Activity ? (Activity) context
                        : AppContextHolder.getInstance().getCurrentActivity();
                // Showing on a missing or finishing activity would fail, so the request is logged
                // and dropped.
                if (activity == null || activity.isFinishing()) {
                    LogService.getInstance().log("DialogServiceManager", "no activity for dialog " + dialogInfo.title);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle(dialogInfo.title)
                        .setMessage(dialogInfo.content);
                // Plain buttons fill the negative slot first, then neutral; e.g. [A, B
                // highlighted, C] gives A negative, B positive, C neutral. Each builder slot holds
                // one button, so a later button for a filled slot replaces its text.
                boolean negativeSet = false;
                if (dialogInfo.button != null) {
                    for (DialogInfo.DialogButtonInfo button : dialogInfo.button) {
                        if (button.is_highlight) {
                            builder.setPositiveButton(button.text, null);
                        } else if (!negativeSet) {
                            builder.setNegativeButton(button.text, null);
                            negativeSet = true;
                        } else {
                            builder.setNeutralButton(button.text, null);
                        }
                    }
                }
                builder.show();
            }
        });
    }
}
