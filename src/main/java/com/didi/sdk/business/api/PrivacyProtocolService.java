/*
 * signAgreement either stores at once, when the driver already agreed, or first asks in an
 * ok/cancel dialog; sign does the storing and reports the outcome through the callback.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Keeps the signed agreements (id to version) in the app's preferences. A driver who has not agreed
 * yet is asked first in a dialog on the current activity.
 */
public final class PrivacyProtocolService implements PrivacyProtocolServiceProvider {

    private static final PrivacyProtocolService INSTANCE = new PrivacyProtocolService();

    private PrivacyProtocolService() {
    }

    public static PrivacyProtocolService getInstance() {
        return INSTANCE;
    }

    @Override
    public void signAgreement(SignParams params, PrivacyProtocolShowCallback callback) {
        // Already agreed: stored at once, and onDialogShown is not called.
        if (params.isAgree) {
            sign(params, callback);
            return;
        }
        Activity activity = AppContextHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            callback.onSignFailed();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(params.agreementName)
                .setMessage(params.agreementUrl)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> sign(params, callback))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onRefused())
                .show();
        // Called right after show, before any tap; onSignSucceed, onSignFailed or onRefused comes
        // later from a button.
        callback.onDialogShown();
    }

    private void sign(SignParams params, PrivacyProtocolShowCallback callback) {
        Context context = AppContextHolder.getInstance().getAppContext();
        // A missing context or agreement id fails the sign instead of storing anything.
        if (context == null || params.agreementId == null) {
            callback.onSignFailed();
            return;
        }
        // Keyed by agreement id, so signing the same id again overwrites its version; apply writes
        // to disk in the background.
        context.getSharedPreferences("privacy_protocol", Context.MODE_PRIVATE).edit()
                .putString(params.agreementId, params.agreementVersion).apply();
        callback.onSignSucceed();
    }
}
