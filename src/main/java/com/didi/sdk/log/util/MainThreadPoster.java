/*
 * Static helpers that queue Runnables on one Handler bound to the main Looper, to run now or after
 * a delay, or to replace an earlier delayed post. Every method checks the shared handler for null
 * first, then returns false or does nothing.
 */
package com.didi.sdk.log.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class MainThreadPoster {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Token object that tags posts made by replaceDelayed, so they can be told apart from untagged
     * posts of the same Runnable.
     */
    private static Object lock = new Object();

    public static boolean post(Runnable run) {
        if (mainHandler == null) {
            return false;
        }

        return mainHandler.post(run);
    }

    public static boolean postDelayed(Runnable run, long delayMillis) {
        if (mainHandler == null) {
            return false;
        }

        return mainHandler.postDelayed(run, delayMillis);
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static boolean replaceDelayed(Runnable run, long delayMillis) {
        if (mainHandler == null) {
            return false;
        } else {
            // Only callbacks of run carrying this token are removed, so repeated calls leave at
            // most one pending tagged copy; posts from post or postDelayed stay queued.
            mainHandler.removeCallbacks(run, lock);
            return mainHandler.postAtTime(run, lock, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    public static void removeCallback(Runnable run) {
        if (mainHandler == null) {
            return;
        }

        mainHandler.removeCallbacks(run);
    }

}
