/*
 * Declares the contract that AppInfoManager forwards to: accessors for the foreground and top
 * Activity, locale, debug flag, coordinates, user and device identifiers, session info, Context
 * and user agent. The interface carries the same annotation as MessageBus.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

@com.didichuxing.foundation.eenidhhegethregttuyihdrymaucwzz.eenidhhegethregttuyihdrypfuk.eenidhhegethregttuyihdrymaucwzz
public interface AppInfoProvider {
    Activity getForegroundActivity();

    Activity getTopActivity();

    String getLocale();

    boolean isDebug();

    double getLatitude();

    double getLongitude();

    String getPhoneNumber();

    String getChannelId();

    String getAppKey();

    String getUid();

    String getToken();

    String getAppId();

    int getAppVersionCode();

    int getPlatformType();

    String getDeviceId();

    String getCityId();

    SessionInfo getSessionInfo();

    Context getContext();

    String getUserAgent();
}
