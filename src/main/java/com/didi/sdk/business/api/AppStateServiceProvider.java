/*
 * AppStateService implements this; listeners receive the int state on each foreground or
 * background transition.
 */
package com.didi.sdk.business.api;

/**
 * Tells listeners when the app comes to the foreground (1) or goes to the background (0).
 */
public interface AppStateServiceProvider {

    void addForegroundStateChangeListener(ForegroundStateChangeListener listener);

    interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int state);
    }
}
