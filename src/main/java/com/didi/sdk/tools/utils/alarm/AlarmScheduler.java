/*
 * Static entry point that schedules and cancels AlarmManager alarms through one scheduler object,
 * chosen by device manufacturer and model. Each public method passes its arguments unchanged to
 * getInstance(). The first call to getInstance() picks LegacyAlarmScheduler for devices matching
 * fixed manufacturer or model strings and BaseAlarmScheduler for all others. That choice is then
 * kept for the life of the process. On the legacy choice, requests for non-wakeup alarms are set
 * as wakeup alarms.
 */
package com.didi.sdk.tools.utils.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.didichuxing.security.safecollector.DeviceInfoCollector;

/**
 * AlarmManager管理类，按机型选择具体实现
 */
public final class AlarmScheduler {
    /**
     * Set only inside the synchronized getInstance, so the device check runs once per process.
     */
    private volatile static BaseAlarmScheduler instance;


    public static void setElapsedWakeup(Context context, long triggerAtMillis, PendingIntent operation) {
        getInstance().setElapsedWakeup(context, triggerAtMillis, operation);
    }

    public static void setElapsed(Context context, long triggerAtMillis, PendingIntent operation) {
        getInstance().setElapsed(context, triggerAtMillis, operation);
    }

    public static void setRepeatingElapsedWakeup(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        getInstance().setRepeatingElapsedWakeup(context, triggerAtMillis, intervalMillis, operation);

    }

    public static void setRepeatingElapsed(Context context, long triggerAtMillis, long intervalMillis, PendingIntent operation) {
        getInstance().setRepeatingElapsed(context, triggerAtMillis, intervalMillis, operation);
    }


    public static void cancel(Context context, PendingIntent operation) {
        getInstance().cancel(context, operation);
    }


    /**
     * Synchronized, so concurrent first calls cannot build two schedulers; later calls still take
     * the lock but only return the cached field.
     */
    private static synchronized BaseAlarmScheduler getInstance() {
        if (instance == null) {
            // The model and manufacturer checks ignore case here, unlike the prefix checks in
            // isMiuiDevice.
            if (isMiuiDevice() || "K-TOUCH S2".equalsIgnoreCase(DeviceInfoCollector.getModel()) || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                instance = new LegacyAlarmScheduler();
            } else {
                instance = new BaseAlarmScheduler();
            }
        }
        return instance;
    }

    /**
     * 厂商为小米，或机型名以 MI / mi 开头
     */
    static boolean isMiuiDevice() {
        // startsWith is case-sensitive, which is why both prefixes are tested; a model "MI-A" or
        // "mi-a" matches, while "Mi-A" does not.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) || DeviceInfoCollector.getModel().startsWith("MI") || DeviceInfoCollector.getModel().startsWith("mi");
    }

    /**
     * Private and never called, so the class is used only through its static methods.
     */
    private AlarmScheduler() {

    }
}
