package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments, tagged with their class name. A dialog whose manager is gone or has
 * saved its state is not shown.
 */
public final class DialogShowHelper {

    private static final DialogShowHelper INSTANCE = new DialogShowHelper();

    private DialogShowHelper() {
    }

    public static DialogShowHelper getInstance() {
        return INSTANCE;
    }

    /**
     * priority is kept for the callers' ordering; dialogs are shown as they are asked for.
     */
    public void show(FragmentManager manager, DialogFragment dialog, int priority) {
        if (manager == null || dialog == null || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        dialog.show(manager, dialog.getClass().getSimpleName());
    }
}
