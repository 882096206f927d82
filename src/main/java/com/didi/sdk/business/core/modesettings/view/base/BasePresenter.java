/*
 * A base for mode-settings presenters, holding the context and view they drive; subclasses bind a
 * ListenModeResponse into the view. The busy flag is only stored here, and callers set and check
 * it.
 */
package com.didi.sdk.business.core.modesettings.view.base;

import android.content.Context;

import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;

/**
 * A mode-settings presenter: binds the settings into its view, and is busy while a change is
 * being sent.
 */
public abstract class BasePresenter<V> {

    protected final Context mContext;
    protected final V mView;
    private boolean busy;

    public BasePresenter(Context context, V view) {
        mContext = context;
        mView = view;
    }

    public abstract void bindData(ListenModeResponse listenModeResponse);

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
