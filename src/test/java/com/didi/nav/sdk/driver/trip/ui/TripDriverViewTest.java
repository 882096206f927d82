/*
 * Checks that TripDriverView shows and hides the panel of the presenter's TripView. It also checks
 * that the view returns the presenter and the model that presenter was built with.
 */
package com.didi.nav.sdk.driver.trip.ui;

import static org.junit.Assert.*;

import android.view.View;

import com.didi.nav.sdk.driver.order.trip.TripView;
import com.didi.nav.sdk.presenter.NavPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripDriverViewTest {
    @Test
    public void viewSwitchesTripViewAndGivesPresenterAndModel() {
        View panel = new View(RuntimeEnvironment.getApplication());
        TripDriverContract.Model model = new TripDriverContract.Model() { };
        NavPresenter presenter = new NavPresenter(model, new TripView(panel));
        TripDriverView view = new TripDriverView(presenter, 3);
        view.setVisible(false);
        // Hiding must set the panel to GONE, not INVISIBLE.
        assertEquals(View.GONE, panel.getVisibility());
        view.setVisible(true);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertSame(presenter, view.getPresenter());
        // getModel and getModelObject must both return the same model instance.
        assertSame(model, view.getModel());
        assertSame(model, view.getModelObject());
    }
}
