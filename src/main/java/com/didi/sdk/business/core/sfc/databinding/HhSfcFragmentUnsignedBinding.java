/*
 * Inflates the carpool unsigned page layout without a parent and looks up its views once: the
 * agree check, submit button, spacer, network image, agreement text and scroll view. A field is
 * null when the layout has no view with that id. getRoot returns the inflated view for the caller
 * to attach.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.business.core.sfc.home.view.widget.NetImageView;

/**
 * View binding of layout hh_sfc_fragment_unsigned, written by hand.
 */
public final class HhSfcFragmentUnsignedBinding {
    private final View rootView;
    public final ImageView agreeCheck;
    public final TextView submitButton;
    public final View spaceView;
    public final NetImageView nivImg;
    public final TextView tvAgreeInfo;
    public final ScrollView scrollView;

    private HhSfcFragmentUnsignedBinding(View rootView) {
        this.rootView = rootView;
        this.agreeCheck = rootView.findViewById(R.id.agree_check);
        this.submitButton = rootView.findViewById(R.id.submit_button);
        this.spaceView = rootView.findViewById(R.id.space_view);
        this.nivImg = rootView.findViewById(R.id.niv_img);
        this.tvAgreeInfo = rootView.findViewById(R.id.tv_agree_info);
        this.scrollView = rootView.findViewById(R.id.scroll_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static HhSfcFragmentUnsignedBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's layout params are dropped until
        // the caller adds it to a parent.
        return new HhSfcFragmentUnsignedBinding(inflater.inflate(R.layout.hh_sfc_fragment_unsigned, null, false));
    }
}
