/*
 * Singleton that passes the activity and url to WebPageService.openUrl; because an Activity is
 * passed, no new-task flag is added there.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Opens H5 pages from an activity, through WebPageService.
 */
public final class H5Navigator {

    private static final H5Navigator INSTANCE = new H5Navigator();

    private H5Navigator() {
    }

    public static H5Navigator getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity, String url) {
        WebPageService.getInstance().openUrl(activity, url);
    }
}
