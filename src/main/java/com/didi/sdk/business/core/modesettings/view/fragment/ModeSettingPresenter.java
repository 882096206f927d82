/*
 * Wires the mode settings view's close and confirm buttons to click handlers once data is bound.
 * Both handlers do nothing while isBusy() is true. Close dismisses the view and notifies
 * ModeSettingsManager, while confirm leaves the outcome to the view.
 */
package com.didi.sdk.business.core.modesettings.view.fragment;

import android.content.Context;
import android.view.View;

import com.didi.sdk.business.core.modesettings.ModeLogger;
import com.didi.sdk.business.core.modesettings.ModeSettingsManager;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.core.modesettings.view.base.BasePresenter;

public class ModeSettingPresenter extends BasePresenter<ModeSettingView> {

    public ModeSettingPresenter(Context context, ModeSettingView baseView) {
        super(context, baseView);
    }

    @Override
    public void bindData(ListenModeResponse listenModeResponse) {
        // Listeners are attached here rather than in the constructor, so clicks do nothing until
        // bindData runs. The response argument is never read.
        mView.setOnCloseClickListener(v -> onCloseButtonClick(v));
        mView.setOnConfirmClickListener(v -> onConfirmClick(v));
    }

    private void onCloseButtonClick(View view) {
        ModeLogger.log("ModeSettingPresenter:CloseButtonClick()");
        if (isBusy()) {
            return;
        }
        mView.dismiss();
        // Runs only when the view was actually dismissed, never for a click ignored while busy.
        ModeSettingsManager.notifyClosed();
    }

    private void onConfirmClick(View view) {
        if (isBusy()) {
            return;
        }
        mView.confirm();
    }
}
