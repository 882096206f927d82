/*
 * Shows a short, centered custom toast with a completion icon. The first call inflates one layout
 * and creates one Toast. Later calls reuse that Toast and its views, held in static fields, and
 * only change the text before showing it again. The views are built from the application context.
 */
package com.sdk.address.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.address.R;

/**
 * Toast提示类
 */
public class ToastUtil {

    /** Toast 类型 **/
    public enum IconType {
        INFO,
        COMPLETE,
        ERROR
    }

    /**
     * These fields are shared by all calls and are set up once by initView.
     */
    private static Toast         toast;
    private static View          toastView;
    private static TextView      titleText;
    private static TextView      contentText;
    private static TextView      subContentText;
    private static ImageView     iconImage;
    private static ImageView     secondaryIcon;
    private static TextView      hintText;
    private static View          rootView;
    private static Toast         lastToast;

    /**
     * Inflates without a parent and places the toast in the center with no offset; it must run
     * before any text or icon is set on these views.
     */
    private static void initView(Context context) {
        toastView = LayoutInflater.from(context).inflate(R.layout.poi_one_addrss_report_common_toast, null);
        iconImage = toastView.findViewById(R.id.imgViewIcon);
        contentText = toastView.findViewById(R.id.txtViewContent);
        subContentText = toastView.findViewById(R.id.subContent);
        toast = new Toast(context);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * A null type gets the info icon; the other cases choose the drawable by comparing enum names.
     */
    private static void setIcon(Context context, IconType type, ImageView iconImage) {
        if (type == null) {
            iconImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_info));
            return;
        }
        if (IconType.INFO.toString().equals(type.name())) {
            iconImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_info));
        } else if (IconType.COMPLETE.toString().equals(type.name())) {
            iconImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_complete));
        } else if (IconType.ERROR.toString().equals(type.name())) {
            iconImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_error));
        }
    }

    /**
     * 对外暴露的showToast方法
     * @param context  上下文
     * @param content toast内容
     */
    public static void showToast(Context context, String content) {
        // Switching to the application context keeps the static toast from holding on to an
        // activity; the context passed in must not be null.
        context = context.getApplicationContext();
        // Lazy setup: only the first call builds the view, so each later toast reuses it.
        if (toast == null) {
            initView(context);
        }
        contentText.setText(content);
        // The sub-content line is hidden on every call, so only the main text is shown.
        subContentText.setVisibility(View.GONE);
        // Always uses the completion icon; this method has no way to choose another type.
        setIcon(context, IconType.COMPLETE, iconImage);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
