/*
 * A single process-wide dialog shower; DialogShowHelper and FragmentDialogManager both end here,
 * and the dialog shows at once.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments at once, tagged with their class name. The priority is what callers rank
 * their dialogs with; all show in call order here. Nothing shows without a manager or after its
 * state was saved.
 */
public final class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(FragmentManager manager, DialogFragment dialog, int priority) {
        // Skipping here avoids the exception show's commit throws once state is saved; null and
        // destroyed managers are skipped as well.
        if (manager == null || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        dialog.show(manager, dialog.getClass().getSimpleName());
    }
}
