/*
 * Checks under Robolectric that ToastUtil.showToast shows a centred toast whose layout puts the
 * text in txtViewContent, hides subContent and uses the complete icon as the image background.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.address.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {
    @Test
    public void showToastShowsCentredTextWithCompleteIcon() {
        ToastUtil.showToast(RuntimeEnvironment.getApplication(), "Saved");
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        assertEquals("Saved", ((TextView) view.findViewById(R.id.txtViewContent)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.subContent).getVisibility());
        assertEquals(Gravity.CENTER, toast.getGravity());
        // The drawable's shadow records which resource id it was created from, so the background
        // is checked by id rather than by pixels.
        assertEquals(R.drawable.poi_one_address_toast_icon_complete,
                shadowOf(view.findViewById(R.id.imgViewIcon).getBackground()).getCreatedFromResId());
    }
}
