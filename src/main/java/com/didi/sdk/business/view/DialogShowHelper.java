/*
 * A singleton forwarder: show passes the manager, dialog and priority unchanged to
 * DialogManager.showDialog, so the same skipping of null, saved or destroyed managers applies.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments through DialogManager.
 */
public final class DialogShowHelper {

    private static final DialogShowHelper INSTANCE = new DialogShowHelper();

    private DialogShowHelper() {
    }

    public static DialogShowHelper getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager manager, DialogFragment dialog, int priority) {
        DialogManager.getInstance().showDialog(manager, dialog, priority);
    }
}
