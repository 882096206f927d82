/*
 * Java entry for delayed main-thread work, going through the same MainThreadPoster as ThreadUtils.
 */
package com.didi.sdk.util;

import com.didi.sdk.log.util.MainThreadPoster;

public final class ThreadUtil {

    private ThreadUtil() {
    }

    /**
     * Runs the task on the main thread after delayMillis.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        MainThreadPoster.postDelayed(task, delayMillis);
    }
}
