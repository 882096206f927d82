/*
 * Holds a navigation screen's model and trip view, fixed at construction; TripBaseView reads both
 * through the getters when it is built.
 */
package com.didi.nav.sdk.presenter;

import com.didi.nav.sdk.driver.order.trip.TripView;

/**
 * Presenter of a navigation screen: it holds the screen's model and its trip view.
 */
public class NavPresenter {
    private final Object model;
    private final TripView tripView;

    public NavPresenter(Object model, TripView tripView) {
        this.model = model;
        this.tripView = tripView;
    }

    public Object getModel() {
        return model;
    }

    public TripView getTripView() {
        return tripView;
    }
}
