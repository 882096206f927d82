/*
 * Static access point for the application and its activity order. init stores the application and
 * replaces the activity stack with a fresh one. It registers that stack and a renewed
 * AppStateService as lifecycle callbacks. Before init, getApplication and getAppContext return
 * null, and the initial stack, which is not registered, reports no top activity.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the application and follows its activities. init(Application) must run first, from the
 * application's onCreate.
 */
public final class AppContextHolder {

    private static final AppContextHolder INSTANCE = new AppContextHolder();

    /**
     * Replaced by init, so callers should fetch the stack after init rather than keep an earlier
     * reference.
     */
    private static ActivityStack sStack = new ActivityStack();

    /**
     * Volatile, so a thread reading after init sees the stored application.
     */
    private volatile Application application;

    private AppContextHolder() {
    }

    public static void init(Application app) {
        INSTANCE.application = app;
        // The activities and foreground state followed are the held application's own.
        sStack = new ActivityStack();
        app.registerActivityLifecycleCallbacks(sStack);
        app.registerActivityLifecycleCallbacks(AppStateService.renew());
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public static ActivityStack getActivityStack() {
        return sStack;
    }

    /**
     * Returns the same stack as getActivityStack.
     */
    public static ActivityStack getActivityHolder() {
        return sStack;
    }

    public Application getApplication() {
        return application;
    }

    public Context getAppContext() {
        return application;
    }

    public Activity getCurrentActivity() {
        return sStack.getTopActivity();
    }

    /**
     * Living activities in the order they were created or last resumed; the last one is on top.
     */
    public static final class ActivityStack extends ActivityLifecycleAdapter {
        private final List<Activity> activities = new ArrayList<>();

        /**
         * The top is the last living activity that was created or resumed; pausing and stopping do
         * not reorder the list, so the top may be paused.
         */
        public synchronized Activity getTopActivity() {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }

        @Override
        public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing first keeps each activity listed once; for example, A and B created and
            // then A resumed gives the order B, A, with A on top.
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public synchronized void onActivityResumed(Activity activity) {
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public synchronized void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    }
}
