package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;

/**
 * 将 setElapsed / setRepeatingElapsed 转交给 setElapsedWakeup / setRepeatingElapsedWakeup 的实现
 */
final class LegacyAlarmScheduler extends BaseAlarmScheduler {

    /**
     * Routes to the base setElapsedWakeup, so this alarm is set with ELAPSED_REALTIME_WAKEUP.
     */
    @Override
    public void setElapsed(Context context, long triggerAtMillis, PendingIntent operation) {
        super.setElapsedWakeup(context, triggerAtMillis, operation);
    }

    /**
     * Same routing for repeating alarms: ELAPSED_REALTIME_WAKEUP instead of ELAPSED_REALTIME.
     */
    @Override
    public void setRepeatingElapsed(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        super.setRepeatingElapsedWakeup(context, triggerAtMillis, intervalMillis, operation);
    }
}
