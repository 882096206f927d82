/*
 * Exposes app, user, device and location details through one process-wide singleton. Every
 * AppInfoProvider call is forwarded to a delegate that is fetched once, at construction. Each
 * forwarding method first checks the delegate for null. When the delegate is absent, it returns a
 * fixed default: null for objects, false for isDebug, and 0 for the numeric getters. Callers never
 * get a NullPointerException from this class, but they must handle those defaults themselves.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

/**
 * App信息管理器
 */
public final class AppInfoManager implements AppInfoProvider {

    /** 单例 */
    private static final class InstanceHolder {
        /**
         * Built the first time InstanceHolder is touched, which only getInstance does; the JVM's
         * class initialization makes this single construction thread-safe without any locking.
         */
        static final AppInfoManager INSTANCE = new AppInfoManager();
    }


    public static final AppInfoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /** 实例服务代理 */
    private final AppInfoProvider delegate;


    /**
     * 私有的构造函数
     */
    private AppInfoManager() {
        // The delegate comes from a lookup keyed by AppInfoProvider.class. Because the field is
        // final, a null result here stays null for the singleton's whole lifetime, and every
        // getter then returns its default.
        delegate = com.didichuxing.foundation.eenidhhegethregttuyihdrymaucwzz.eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk(AppInfoProvider.class).eenidhhegethregttuyihdrypfuk();
    }

    @Override
    public final Activity getForegroundActivity() {
        return delegate != null ? delegate.getForegroundActivity() : null;
    }

    @Override
    public final Activity getTopActivity() {
        return delegate != null ? delegate.getTopActivity() : null;
    }

    @Override
    public final String getLocale() {
        return delegate != null ? delegate.getLocale() : null;
    }

    @Override
    public final boolean isDebug() {
        // Short-circuits to false when no delegate exists, so debug behaviour is off by default.
        return delegate != null && delegate.isDebug();
    }

    @Override
    public final double getLatitude() {
        // A missing delegate yields 0, which callers cannot tell apart from a real 0.0 coordinate;
        // getLongitude below behaves the same way.
        return delegate != null ? delegate.getLatitude() : 0;
    }

    @Override
    public final double getLongitude() {
        return delegate != null ? delegate.getLongitude() : 0;
    }

    @Override
    public final String getPhoneNumber() {
        return delegate != null ? delegate.getPhoneNumber() : null;
    }

    @Override
    public final String getChannelId() {
        return delegate != null ? delegate.getChannelId() : null;
    }

    @Override
    public final String getAppKey() {
        return delegate != null ? delegate.getAppKey() : null;
    }

    @Override
    public final String getUid() {
        return delegate != null ? delegate.getUid() : null;
    }

    @Override
    public final String getToken() {
        return delegate != null ? delegate.getToken() : null;
    }

    @Override
    public final String getAppId() {
        return delegate != null ? delegate.getAppId() : null;
    }

    @Override
    public final int getAppVersionCode() {
        return delegate != null ? delegate.getAppVersionCode() : 0;
    }

    @Override
    public final int getPlatformType() {
        return delegate != null ? delegate.getPlatformType() : 0;
    }

    @Override
    public final String getDeviceId() {
        return delegate != null ? delegate.getDeviceId() : null;
    }

    @Override
    public final String getCityId() {
        return delegate != null ? delegate.getCityId() : null;
    }

    @Override
    public final SessionInfo getSessionInfo() {
        return delegate != null ? delegate.getSessionInfo() : null;
    }

    @Override
    public final Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    @Override
    public final String getUserAgent() {
        return delegate != null ? delegate.getUserAgent() : null;
    }
}
