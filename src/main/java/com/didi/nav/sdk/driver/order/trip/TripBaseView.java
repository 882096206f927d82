/*
 * Base for trip screen views. The constructor reads the presenter's model and trip view once and
 * keeps them in final fields, so presenter must be non-null and subclasses use those captured
 * values. getModelObject is left to each subclass.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.presenter.NavPresenter;

/**
 * View layer of a trip screen, built over its presenter: it takes the presenter's model and trip
 * view. contextId names the screen the view belongs to.
 */
public abstract class TripBaseView {
    protected final NavPresenter presenter;
    protected final int contextId;
    protected final Object model;
    protected final TripView tripView;

    protected TripBaseView(NavPresenter presenter, int contextId) {
        this.presenter = presenter;
        this.contextId = contextId;
        this.model = presenter.getModel();
        this.tripView = presenter.getTripView();
    }

    protected abstract Object getModelObject();
}
