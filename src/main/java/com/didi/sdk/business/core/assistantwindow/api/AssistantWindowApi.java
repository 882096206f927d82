/*
 * The window pulls the sub-state from the callback when updated, instead of taking it as a value.
 */
package com.didi.sdk.business.core.assistantwindow.api;

/**
 * The assistant window as the business drives it.
 */
public interface AssistantWindowApi {

    /** Asks the window to show the sub-state the callback gives. */
    void updateWindow(WindowStatusCallback callback);

    interface WindowStatusCallback {
        /** One of the BusinessSubState values. */
        int getSubState();
    }
}
