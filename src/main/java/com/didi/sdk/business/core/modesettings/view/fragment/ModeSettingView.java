/*
 * The page operations a presenter calls: it installs the close and confirm click handlers, then
 * dismisses the page or confirms the mode.
 */
package com.didi.sdk.business.core.modesettings.view.fragment;

import android.view.View;

/**
 * The mode settings page, as its presenter drives it.
 */
public interface ModeSettingView {

    void setOnCloseClickListener(View.OnClickListener listener);

    void setOnConfirmClickListener(View.OnClickListener listener);

    void dismiss();

    /** Confirms the chosen mode. */
    void confirm();
}
