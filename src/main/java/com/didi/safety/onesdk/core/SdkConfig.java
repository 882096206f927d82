/*
 * Static store of the current session's config and application context, filled through init by
 * CameraSession's constructor; each later session overwrites both.
 */
package com.didi.safety.onesdk.core;

import android.content.Context;

/**
 * Settings of the running OneSDK session: the business type it reports under and whether the
 * loaded algorithm is kept for the next session. Set by CameraSession.
 */
public class SdkConfig {
    public String bizType;
    public boolean reuseEnabled;

    private static SdkConfig config;
    private static Context appContext;

    static void init(Context context, SdkConfig sdkConfig) {
        appContext = context.getApplicationContext();
        config = sdkConfig;
    }

    public static SdkConfig getConfig() {
        return config;
    }

    public static boolean isReuseEnabled() {
        // False until init has run with a non-null config.
        return config != null && config.reuseEnabled;
    }

    public static String getString(int resId) {
        // Needs init first; appContext is null until then.
        return appContext.getString(resId);
    }
}
