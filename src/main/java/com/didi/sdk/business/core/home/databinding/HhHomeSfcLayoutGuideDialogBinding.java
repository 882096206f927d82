/*
 * Inflates the carpool guide dialog layout and keeps its root, the content frame and the btnIKnown
 * view. inflate passes no parent, so the root's layout params are not applied, and the caller
 * attaches getRoot itself. The layout's root must be a FrameLayout or the cast throws.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;

/**
 * View binding of layout hh_home_sfc_layout_guide_dialog, written by hand.
 */
public final class HhHomeSfcLayoutGuideDialogBinding {
    private final FrameLayout rootView;
    public final FrameLayout flContent;
    public final TextView btnIKnown;

    private HhHomeSfcLayoutGuideDialogBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.flContent = rootView.findViewById(R.id.fl_content);
        this.btnIKnown = rootView.findViewById(R.id.btn_i_known);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static HhHomeSfcLayoutGuideDialogBinding inflate(LayoutInflater inflater) {
        return new HhHomeSfcLayoutGuideDialogBinding(
                (FrameLayout) inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, null, false));
    }
}
