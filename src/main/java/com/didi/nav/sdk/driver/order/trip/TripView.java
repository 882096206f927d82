/*
 * Wraps one Android view; setVisibility(false) uses GONE, which also frees the view's layout space
 * instead of only hiding it.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.View;

/**
 * The trip panel of a navigation screen; hidden means gone.
 */
public class TripView {
    private final View view;

    public TripView(View view) {
        this.view = view;
    }

    public void setVisibility(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
