/*
 * A contract for reading the online state and registering OnOffListeners. CarStatusManager
 * implements it, calling onStartOff on going online and onEndOff on going offline.
 */
package com.didi.sdk.business.core.carstatus.api;

import android.os.Bundle;

/**
 * The driver's online state: whether the driver is online, and who is told when the driver starts
 * off (goes online) or ends off (goes offline).
 */
public interface OnlineStateBusinessServiceProvider {

    boolean isOnline();

    void addListener(OnOffListener listener);

    interface OnOffListener {
        /** @param success whether the switch went through; extra carries what came with it. */
        void onStartOff(boolean success, Bundle extra);

        /**
         * The mirror of onStartOff for going offline, with the same parameter meaning.
         */
        void onEndOff(boolean success, Bundle extra);
    }

    /** An OnOffListener that follows the online state for as long as it lives. */
    interface OnlineStateCallback extends OnOffListener {
    }
}
