/*
 * Creates a random id lazily and caches it for the whole process, and stores it so that later
 * processes read the same value back.
 */
package com.didi.sdk.identity;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.AppContextHolder;

import java.util.UUID;

/**
 * A random id made on first use and kept in the app's preferences, so it lasts until the app's
 * data is cleared.
 */
public final class SuuidProvider {

    private static final String PREFS = "identity";
    private static final String KEY_SUUID = "suuid";

    private static String suuid;

    private SuuidProvider() {
    }

    /**
     * synchronized, so concurrent first calls cannot make two different ids; after the first call
     * only the cached field is read.
     */
    public static synchronized String getSuuid() {
        if (suuid == null) {
            SharedPreferences prefs = AppContextHolder.getInstance().getAppContext()
                    .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            suuid = prefs.getString(KEY_SUUID, null);
            if (suuid == null) {
                suuid = UUID.randomUUID().toString();
                // apply writes to disk asynchronously, but the id is already cached in memory for
                // this process.
                prefs.edit().putString(KEY_SUUID, suuid).apply();
            }
        }
        return suuid;
    }
}
