/*
 * The single holder of the driver's online flag. setOnline stores the flag first and then calls
 * each listener: onStartOff when going online, onEndOff when going offline. Success is always true
 * and the given extra is passed along. The volatile flag lets isOnline read the latest value from
 * any thread.
 */
package com.didi.sdk.business.core.carstatus.api;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the driver's online state; whoever learns of a start-off or end-off reports it through
 * setOnline, and the listeners hear of it.
 */
public final class CarStatusManager implements OnlineStateBusinessServiceProvider {

    private static final CarStatusManager INSTANCE = new CarStatusManager();

    private final List<OnOffListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean online;

    private CarStatusManager() {
    }

    public static CarStatusManager getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public void addListener(OnOffListener listener) {
        listeners.add(listener);
    }

    public void setOnline(boolean online, Bundle extra) {
        // Set before notifying, so a listener that calls isOnline sees the new state.
        this.online = online;
        for (OnOffListener listener : listeners) {
            if (online) {
                listener.onStartOff(true, extra);
            } else {
                listener.onEndOff(true, extra);
            }
        }
    }
}
