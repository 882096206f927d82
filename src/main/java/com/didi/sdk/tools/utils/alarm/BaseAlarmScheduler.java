/*
 * Sets and cancels one-shot or repeating AlarmManager alarms on the elapsed-realtime clock. Every
 * method first returns silently if the context or operation is null, or if the alarm service
 * lookup yields null. It then cancels any alarm already tied to the PendingIntent before setting
 * the new one, so each call replaces an earlier alarm instead of adding another. The wakeup and
 * non-wakeup variants differ only in the alarm type. LegacyAlarmScheduler overrides the non-wakeup
 * pair.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

import com.peltelin.driver.util.SystemServiceHelper;

/**
 * Package-private, so code outside this package reaches it through AlarmScheduler.
 */
class BaseAlarmScheduler {

    public void setElapsedWakeup(Context context, long triggerAtMillis, PendingIntent operation) {

        if (context == null || operation == null) {
            return;
        }
        // The service comes through a helper; the null check below covers a failed lookup.
        AlarmManager alarmManager = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);

        if (alarmManager == null) {
            return;
        }


        alarmManager.cancel(operation);
        // triggerAtMillis is a delay, not a timestamp: 5000 fires about 5 s after this call.
        // ELAPSED_REALTIME_WAKEUP wakes a sleeping device.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + triggerAtMillis, operation);
    }


    public void setElapsed(Context context, long triggerAtMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        // Unlike setElapsedWakeup, this uses ELAPSED_REALTIME, which does not wake the device.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + triggerAtMillis, operation);
    }

    public void setRepeatingElapsedWakeup(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {

        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        // The first fire is at now plus triggerAtMillis, then one every intervalMillis: a trigger
        // of 0 and an interval of 60000 fire at once, then about once a minute.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + triggerAtMillis, intervalMillis, operation);

    }


    public void setRepeatingElapsed(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(operation);
        // ELAPSED_REALTIME does not wake the device; an alarm due while it sleeps is delivered
        // when it next wakes.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + triggerAtMillis, intervalMillis, operation);

    }


    /**
     * Takes the same guards as the setters; if no alarm is registered for the operation, the call
     * changes nothing.
     */
    public void cancel(Context context, PendingIntent operation) {
        if (context == null || operation == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) SystemServiceHelper.getSystemService(context, Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Removes a one-shot or repeating alarm alike, since both are keyed only by the
        // PendingIntent.
        alarmManager.cancel(operation);
    }
}
