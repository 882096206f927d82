/*
 * Classifies activities by a substring of their simple class name and reads the top activity from
 * AppContextHolder's stack. A null activity is never a page.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Tells the order pages apart by their activity class name: a serving page has "Serving" in it,
 * a waiting page "Waiting".
 */
public final class PageTypeChecker {

    private static final PageTypeChecker INSTANCE = new PageTypeChecker();

    private PageTypeChecker() {
    }

    public static PageTypeChecker getInstance() {
        return INSTANCE;
    }

    public boolean isServingPage(Activity activity) {
        // Matching is case-sensitive and by substring, so ServingMapActivity counts and
        // servingActivity does not; a name holding both words counts as both page types.
        return activity != null && activity.getClass().getSimpleName().contains("Serving");
    }

    public boolean isWaitingPage(Activity activity) {
        return activity != null && activity.getClass().getSimpleName().contains("Waiting");
    }

    public boolean isInPage(Activity activity) {
        return isServingPage(activity) || isWaitingPage(activity);
    }

    /**
     * The top activity when it is a serving or waiting page, else null.
     */
    public Object getPages() {
        Activity top = AppContextHolder.getActivityStack().getTopActivity();
        return isInPage(top) ? top : null;
    }

    /**
     * Gives null when the top activity is null or is not a FragmentActivity.
     */
    public FragmentActivity getCurrentActivity() {
        Activity top = AppContextHolder.getActivityStack().getTopActivity();
        return top instanceof FragmentActivity ? (FragmentActivity) top : null;
    }
}
