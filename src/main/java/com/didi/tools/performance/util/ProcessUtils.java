/*
 * Finds the name of the current process by trying three sources in order and caching the first
 * non-empty answer in a static field. It tries Application.getProcessName on API 28 and up, then a
 * reflective call to ActivityThread.currentProcessName, then a scan of ActivityManager's running
 * processes for this pid. The last source goes through a system service, so the two in-process
 * sources are tried first. The reflective and ActivityManager helpers catch their failures and
 * return null instead of throwing.
 */
package com.didi.tools.performance.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.util.SystemServiceHelper;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    /**
     * Unsynchronized cache of the resolved name. Concurrent first calls may each run the lookup
     * and write the field.
     */
    private static String processName;

    public static String getProcessName(Context context) {
        // A null or empty cached value counts as not yet resolved, so if every source fails, the
        // next call retries all three.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // 获取进程名
        //优先 Application
        processName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // 次优先 ActivityThread
        processName = getProcessNameFromActivityThread();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        //最后尝试 ActivityManager
        processName = getProcessNameFromActivityManager(context);
        return processName;
    }

    /**
     * 通过 Application 新增的方法 getProcessName() 来获取进程名
     */
    public static String getProcessNameFromApplication() {
        String processName = null;
        //1.首先通过Application的getProcessName方法获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
        return processName;
    }


    /**
     * 通过反射 ActivityThread 获取进程名，避免了ipc
     */
    public static String getProcessNameFromActivityThread() {
        String processName = null;
        try {

            // Passing false loads the class without running its static initializers. The static
            // method is then invoked with a null receiver.
            Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            final Method method = clazz.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            final Object result = method.invoke(null, new Object[0]);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            // Any failure, such as the method being absent on a given Android build, leaves
            // processName null, and getProcessName moves on to ActivityManager.
            e.printStackTrace();
        }
        return processName;
    }


    /**
     * 通过ActivityManager 获取进程名，需要IPC通信
     */
    public static String getProcessNameFromActivityManager(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) SystemServiceHelper.getSystemService(context, Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
                if (runningAppProcessInfoList != null) {
                    // The list can include other processes of the same app, so the entry is
                    // matched on pid. A null list or no match falls through to return null.
                    for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
                        if (appProcess.pid == pid) {
                            return appProcess.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
