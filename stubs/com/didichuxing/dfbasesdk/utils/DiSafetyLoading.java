// Stand-in for the safety SDK's loading dialog: an icon and a message in a plain Dialog.
package com.didichuxing.dfbasesdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;

public class DiSafetyLoading {
    private final Dialog dialog;
    private final ImageView icon;
    private final TextView message;

    public DiSafetyLoading(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        message = new TextView(context);
        root.addView(icon);
        root.addView(message);
        dialog.setContentView(root);
    }

    public DiSafetyLoading setIcon(int resId) {
        icon.setImageResource(resId);
        return this;
    }

    public DiSafetyLoading setMessage(String text) {
        message.setText(text);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
