/*
 * Reads latitude and longitude from AppInfoManager on every call and keeps no copy, so each value
 * is as current as AppInfoManager's. The instance itself has no state.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.appinfo.AppInfoManager;

/**
 * The driver's current position, as the host app reports it through AppInfoManager.
 */
public final class LocationStore {

    private static final LocationStore INSTANCE = new LocationStore();

    public static LocationStore instance() {
        return INSTANCE;
    }

    public double latitude() {
        return AppInfoManager.getInstance().getLatitude();
    }

    public double longitude() {
        return AppInfoManager.getInstance().getLongitude();
    }
}
