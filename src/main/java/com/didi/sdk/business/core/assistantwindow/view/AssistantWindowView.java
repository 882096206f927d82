/*
 * Relays each update straight to the listener given at construction: updateWindow reads the
 * callback's sub-state once and passes it on, with no state of its own and no thread change.
 */
package com.didi.sdk.business.core.assistantwindow.view;

import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowApi;

/**
 * The assistant window: shows the business sub-state it is updated with and reports it to its
 * listener.
 */
public class AssistantWindowView implements AssistantWindowApi {

    public interface OnSubStateChangedListener {
        void onSubStateChanged(int subState);
    }

    private final OnSubStateChangedListener listener;

    public AssistantWindowView(OnSubStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateWindow(WindowStatusCallback callback) {
        listener.onSubStateChanged(callback.getSubState());
    }
}
