/*
 * Process-wide wrapper around the private SharedPreferences file named by PREFS_NAME, created
 * lazily as a singleton from the first Context passed in. One Editor is made in the constructor
 * and reused by every write. Each put, remove or clear is followed at once by a synchronous
 * commit, so the change is stored before the call returns. Reads go straight to the
 * SharedPreferences object.
 */
package com.didi.tools.performance.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PerformancePrefs {

    private Context context;
    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed object to
     * other threads.
     */
    private static volatile PerformancePrefs instance;
    public static final String PREFS_NAME = "performance";//文件名
    public static final String PAGE_SPEED_ENABLE_KEY = "page_speed_enable";//是否开启页面性能监控
    public static final String LAUNCH_SPEED_ENABLE_KEY = "launch_speed_enable";//是否开启启动性能监控
    public static final String NET_CONFIG_KEY = "net_config";//网络配置key
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private PerformancePrefs(Context context) {
        this.context = context;
        this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /**
     * Only the first call's context is kept, and later calls ignore their argument. The second
     * null check inside the lock stops two racing threads from both constructing an instance.
     */
    public static PerformancePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (PerformancePrefs.class) {
                if (instance == null) {
                    instance = new PerformancePrefs(context);
                }
            }
        }

        return instance;
    }

    public void putString(String key, String value) {
        // A null or empty value removes the key instead of storing "". A later getString(key, "x")
        // then returns the caller's default "x".
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }

        commit();
    }

    /**
     * 写入boolean
     */
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    /**
     * 清空数据
     */
    public void clear() {
        editor.clear();
        commit();
    }

    /**
     * 提交
     */
    private void commit() {
        editor.commit();
    }

    /**
     * 是否包含key
     */
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }
}
