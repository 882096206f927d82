/*
 * Shows a full-width popup at the bottom of the screen with up to two option rows and a cancel
 * action, built from one of two layouts chosen by driverMode. show() puts the popup at the bottom
 * of the anchor's window and animates it in, while dismiss() closes it and starts the slide-out
 * animations. Tapping an option dismisses the popup and then reports index 0 for tack_pic or 1 for
 * select_gallery. Tapping the backdrop or the cancel text dismisses it and then calls the cancel
 * listener. Either listener may be left unset, in which case the click only dismisses.
 */
package com.didi.sdk.keyreport.media.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didi.sdk.keyreport.R;

/**
 * picker
 */
public class BottomListMenu implements View.OnClickListener {
    private PopupWindow popupWindow;
    private Activity activity;
    private View contentView;
    private View anchorView;
    private TextView cancelText;
    private OnCancelListener cancelListener;
    private boolean driverMode = false;

    /**
     * texts[0] labels tack_pic and texts[1] labels select_gallery, and each row is made visible
     * only when its text is supplied. Extra entries are ignored, and a null or empty array leaves
     * the layout's own text and visibility.
     */
    public BottomListMenu(Activity activity, View anchorView, String[] texts, boolean driverMode) {
        this.driverMode =driverMode;
        this.activity = activity;
        this.anchorView = anchorView;
        this.contentView = View.inflate(activity, driverMode? R.layout.driver_report_v_bottom_list_menu:R.layout.report_v_bottom_list_menu, null);
        cancelText = contentView.findViewById(R.id.cancel_text);
        contentView.findViewById(R.id.select_gallery).setOnClickListener(this);
        contentView.findViewById(R.id.tack_pic).setOnClickListener(this);
        if (texts != null) {
            if (texts.length >= 1) {
                ((TextView) contentView.findViewById(R.id.tack_pic)).setText(texts[0]);
                contentView.findViewById(R.id.tack_pic).setVisibility(View.VISIBLE);
            }
            if (texts.length >= 2) {
                ((TextView) contentView.findViewById(R.id.select_gallery)).setText(texts[1]);
                contentView.findViewById(R.id.select_gallery).setVisibility(View.VISIBLE);
            }
        }

        // One listener is shared by the backdrop root and the cancel text, so both take the same
        // onCancelClick path.
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        };
        contentView.findViewById(R.id.root).setOnClickListener(cancel);
        cancelText.setOnClickListener(cancel);
        // The popup is built once here, so show() and dismiss() only toggle it.
        popupWindow = createPopupWindow(contentView);
    }

    @Override
    public void onClick(View v) {
        // The menu is dismissed before the listener runs, so the listener sees it already closing.
        // Ids other than the two option rows are ignored.
        if (v.getId() == R.id.select_gallery) {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(1);
            }
        } else if (v.getId() == R.id.tack_pic) {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(0);
            }
        }
    }

    private PopupWindow createPopupWindow(View root) {
        DisplayMetrics displayMetrics = root.getContext().getApplicationContext().getResources().getDisplayMetrics(); // get screen size
        // The width is the screen width in pixels taken from the application resources, and the
        // height wraps the content.
        PopupWindow window = new PopupWindow(root, displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setFocusable(true);
        // 设置弹出窗体的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗体外可关闭
        window.setOutsideTouchable(true);
        window.update();
        return window;
    }

    public void dismiss() {
        // This guard makes a second dismiss call do nothing, and the slide-out animation runs only
        // when a visible popup was closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            slideOut(null);
        }
    }

    public void show() {
        // Calling show() again while the popup is already up does nothing. Gravity.BOTTOM with
        // zero offsets pins the popup to the bottom edge of the anchor's window.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            slideIn(null);
        }
    }

    /**
     * The bottom panel slides while the root backdrop gets the second animation. The listener,
     * which may be null, is attached only to the panel's slide.
     */
    public void slideIn(Animation.AnimationListener listener) {
        Animation alphaIn = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.report_tone_share_bg_slide_in);
        Animation slideIn = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.report_tone_share_footer_slide_in);
        slideIn.setAnimationListener(listener);
        contentView.findViewById(R.id.bottom).startAnimation(slideIn);
        contentView.findViewById(R.id.root).startAnimation(alphaIn);
    }

    public void slideOut(Animation.AnimationListener listener) {
        Animation alphaOut = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.report_tone_share_bg_slide_out);
        Animation slideOut = AnimationUtils.loadAnimation(contentView.getContext(), R.anim.report_tone_share_footer_slide_out);
        slideOut.setAnimationListener(listener);
        contentView.findViewById(R.id.bottom).startAnimation(slideOut);
        contentView.findViewById(R.id.root).startAnimation(alphaOut);
    }

    /**
     * Holds a single listener that each setter call replaces; setting null turns off item
     * callbacks.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Dismisses the popup and then notifies the cancel listener if one is set; the notification is
     * sent even when the popup was not showing.
     */
    public void onCancelClick() {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OnCancelListener {
        void onCancel();
    }

}
