/*
 * Stateless singleton that asks AppInfoManager for the token on every call, so a changed token is
 * seen at once.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.appinfo.AppInfoManager;

/**
 * The signed-in driver's business facts, as the host app reports them through AppInfoManager.
 */
public final class SdkBusiness {

    private static final SdkBusiness INSTANCE = new SdkBusiness();

    public static SdkBusiness instance() {
        return INSTANCE;
    }

    /** The session token; null when the host app gives none. */
    public String token() {
        return AppInfoManager.getInstance().getToken();
    }
}
