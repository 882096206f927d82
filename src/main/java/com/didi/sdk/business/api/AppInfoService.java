package com.didi.sdk.business.api;

/**
 * Process-wide AppInfoService; the push module only asks for the instance.
 */
public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return INSTANCE;
    }
}
