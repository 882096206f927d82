/*
 * Answers version, model, channel and device-id questions, falling back to "" where an answer
 * cannot be had. getVersion and getIMEI depend on the context stored by init and return "" until
 * it has run, while getVersionName works from any context passed in.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app facts for request parameters. init(Context) keeps the application context
 * that the no-argument getters read.
 */
public final class SystemUtil {

    private static Context appContext;

    private SystemUtil() {
    }

    public static void init(Context context) {
        if (context != null) {
            // Falls back to the passed context when getApplicationContext gives null; a null
            // argument keeps any earlier value, and a later call replaces it.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName and an unknown package both give "" rather than null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersion() {
        return appContext == null ? "" : getVersionName(appContext);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * This build is not split by channel, so the channel is empty.
     */
    public static String getChannelId() {
        return "";
    }

    /**
     * The hardware IMEI is not readable by apps, so the device's ANDROID_ID stands for it.
     */
    public static String getIMEI() {
        if (appContext == null) {
            return "";
        }
        String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
