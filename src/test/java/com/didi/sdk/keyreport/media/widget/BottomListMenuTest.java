/*
 * Tests BottomListMenu over a one-view activity with two items. setUp registers listeners that
 * record picked indexes and count cancels, shows the menu, and takes the popup window the shadow
 * application saw last. Clicking an item reports its index and hides the window, while clicking
 * the root or the cancel text calls the cancel listener instead.
 */
package com.didi.sdk.keyreport.media.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didi.sdk.keyreport.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomListMenuTest {
    private final List<Integer> picked = new ArrayList<>();
    private int cancels;
    private BottomListMenu menu;
    private PopupWindow window;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        menu = new BottomListMenu(activity, anchor, new String[]{"Photo", "Album"}, true);
        menu.setItemClickListener(picked::add);
        menu.setCancelListener(() -> cancels++);
        menu.show();
        // Later show calls are checked through this same window reference.
        window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void click(int id) {
        window.getContentView().findViewById(id).performClick();
    }

    @Test
    public void rowsReportTheirIndexAndDismissHides() {
        assertTrue(window.isShowing());
        assertEquals("Photo", ((TextView) window.getContentView().findViewById(R.id.tack_pic)).getText().toString());
        click(R.id.select_gallery);
        assertFalse(window.isShowing());
        menu.show();
        click(R.id.tack_pic);
        menu.show();
        menu.dismiss();
        assertFalse(window.isShowing());
        // The gallery row was clicked first and the picture row second, giving indexes 1 then 0;
        // dismiss alone does not count as a cancel.
        assertEquals(List.of(1, 0), picked);
        assertEquals(0, cancels);
    }

    @Test
    public void rootAndCancelTextCallTheCancelListener() {
        click(R.id.root);
        assertFalse(window.isShowing());
        menu.show();
        click(R.id.cancel_text);
        // Two cancels: one from the root view and one from the cancel text.
        assertEquals(2, cancels);
        assertTrue(picked.isEmpty());
    }
}
