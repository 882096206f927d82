/*
 * Groups the driver trip screen's View and Model interfaces; the View exposes its visibility and
 * its presenter.
 */
package com.didi.nav.sdk.driver.trip.ui;

import com.didi.nav.sdk.presenter.NavPresenter;

/**
 * Contract of the driver's trip screen.
 */
public interface TripDriverContract {
    interface View {
        void setVisible(boolean visible);

        NavPresenter getPresenter();
    }

    interface Model {
    }
}
