/*
 * Driver-side trip view built on TripBaseView, which narrows the inherited model to
 * TripDriverContract.Model and passes visibility and presenter access to the fields it inherits.
 */
package com.didi.nav.sdk.driver.trip.ui;

import com.didi.nav.sdk.driver.order.trip.TripBaseView;
import com.didi.nav.sdk.presenter.NavPresenter;

public class TripDriverView extends TripBaseView implements TripDriverContract.View {

    @Override
    protected Object getModelObject() {
        return getModel();
    }

    protected TripDriverContract.Model getModel() {
        // The cast throws ClassCastException when the inherited model is not a
        // TripDriverContract.Model, and a null model is returned as null.
        return (TripDriverContract.Model) model;
    }

    public TripDriverView(NavPresenter presenter, int contextId) {
        super(presenter, contextId);
    }

    @Override
    public void setVisible(boolean visible) {
        tripView.setVisibility(visible);
    }

    /**
     * @return 返回Presenter
     */
    @Override
    public NavPresenter getPresenter() {
        return presenter;
    }
}
