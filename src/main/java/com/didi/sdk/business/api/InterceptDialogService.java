/*
 * Builds and shows the AlertDialog at once on the calling thread, so callers must be on the main
 * thread with a live activity. Buttons go to slots by position, not by highlight.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.didi.sdk.business.core.carstatus.api.boom.IOrderBoomInterceptBizController;

import java.util.List;

/**
 * Shows an intercept dialog: its title, content and up to three buttons; a tap hands the button's
 * type to the listener and closes the dialog.
 */
public final class InterceptDialogService {

    private static final InterceptDialogService INSTANCE = new InterceptDialogService();

    private InterceptDialogService() {
    }

    public static InterceptDialogService getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, DialogServiceProvider.DialogInfo info,
            IOrderBoomInterceptBizController.OnDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(info.title)
                .setMessage(info.content);
        List<DialogServiceProvider.DialogInfo.DialogButtonInfo> buttons = info.button;
        // At most the first three buttons are used, one per builder slot; a null list gives a
        // dialog with no buttons.
        for (int i = 0; buttons != null && i < buttons.size() && i < 3; i++) {
            // Copied into a final local so each lambda keeps its own button's type; e.g. [X type
            // 2, Y type 5] makes X positive reporting 2 and Y negative reporting 5.
            final int type = buttons.get(i).type;
            DialogInterface.OnClickListener click = (dialog, which) -> {
                // With a null listener the click still closes the dialog, only without a report;
                // each report gets a fresh empty Bundle.
                if (listener != null) {
                    listener.onButtonClick(type, new Bundle());
                }
            };
            String text = buttons.get(i).text;
            if (i == 0) {
                builder.setPositiveButton(text, click);
            } else if (i == 1) {
                builder.setNegativeButton(text, click);
            } else {
                builder.setNeutralButton(text, click);
            }
        }
        builder.show();
    }
}
