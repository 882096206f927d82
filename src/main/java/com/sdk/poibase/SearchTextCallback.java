/*
 * Receives a search text together with an Activity and an int type.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface SearchTextCallback {
    void onSearchText(String text, Activity activity, int type);
}
