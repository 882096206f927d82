/*
 * Singleton that owns one ConfigProvider, created along with it, so every caller gets the same
 * provider.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gives out the shared business services.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final ConfigProvider configProvider = new ConfigProvider();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public ConfigProvider getConfigProvider() {
        return configProvider;
    }

    /**
     * The business configuration kept in the app's "business_config" preferences.
     */
    public static final class ConfigProvider {

        /**
         * Drops the value under key, or the whole configuration when key is null.
         */
        public void reset(String key) {
            // Reads the app context on each call, so AppContextHolder must already hold one when
            // reset runs.
            SharedPreferences.Editor editor = AppContextHolder.getInstance().getAppContext()
                    .getSharedPreferences("business_config", Context.MODE_PRIVATE).edit();
            if (key == null) {
                editor.clear();
            } else {
                editor.remove(key);
            }
            // apply makes the removal visible in memory at once and writes it to disk later.
            editor.apply();
        }
    }
}
