/*
 * Tracks the foreground by counting started activities. The count going from 0 to 1 sends 1, the
 * count going back to 0 sends 0, and nothing is sent in between. For example, A starts (1, sends
 * 1), B starts (2), A stops (1), B stops (0, sends 0).
 */
package com.didi.sdk.business.api;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts started activities (AppContextHolder.init registers it): the first start reports 1
 * (foreground), the last stop reports 0 (background).
 */
public final class AppStateService extends ActivityLifecycleAdapter implements AppStateServiceProvider {

    /**
     * renew replaces this during AppContextHolder.init; listeners added to an earlier instance
     * stay there and get nothing from the registered one.
     */
    private static AppStateService sInstance = new AppStateService();

    private final List<ForegroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();

    private int startedCount;

    private AppStateService() {
    }

    public static AppStateService getInstance() {
        return sInstance;
    }

    /** A new state for a newly held application (AppContextHolder.init). */
    static AppStateService renew() {
        return sInstance = new AppStateService();
    }

    @Override
    public void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        listeners.add(listener);
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedCount == 1) {
            notifyState(1);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero on an unmatched stop.
        if (startedCount > 0 && --startedCount == 0) {
            notifyState(0);
        }
    }

    private void notifyState(int state) {
        for (ForegroundStateChangeListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }
}
