/*
 * A singleton forwarder: showDialog passes the manager, dialog and priority unchanged to
 * DialogManager.showDialog, so the same skipping of null, saved or destroyed managers applies.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments through DialogManager.
 */
public final class FragmentDialogManager {

    private static final FragmentDialogManager INSTANCE = new FragmentDialogManager();

    private FragmentDialogManager() {
    }

    public static FragmentDialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(FragmentManager manager, DialogFragment dialog, int priority) {
        DialogManager.getInstance().showDialog(manager, dialog, priority);
    }
}
