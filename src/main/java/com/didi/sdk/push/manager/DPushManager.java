/*
 * Shared wrapper that builds the push option from the current token and drives PushClient through
 * init, start and stop. The option is kept between calls, so initPush uses whatever initPushConfig
 * built last.
 */
package com.didi.sdk.push.manager;

import android.content.Context;

import com.didi.sdk.business.api.appinfo.AppInfoManager;
import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushOption;

/**
 * 长连接推送管理：配置并启停推送客户端。
 */
public final class DPushManager {

    private static final DPushManager INSTANCE = new DPushManager();

    /**
     * Until initPushConfig runs, the option carries a null token.
     */
    private PushOption option = new PushOption(null);

    private DPushManager() {
    }

    public static DPushManager getInstance() {
        return INSTANCE;
    }

    /**
     * The connection signs in with the current account's token, null while nobody is signed in.
     */
    public void initPushConfig(Context context) {
        option = new PushOption(AppInfoManager.getInstance().getToken());
    }

    public void initPush(Context context) {
        // The application context is passed, so the client does not keep an activity alive.
        PushClient.getClient().init(context.getApplicationContext(), option);
    }

    public void startPush() {
        PushClient.getClient().startPush();
    }

    public void stopPush() {
        PushClient.getClient().stopPush();
    }

    public boolean isConnected() {
        return PushClient.getClient().isConnected();
    }

    /**
     * Connects again as the account signed in now.
     */
    public void connectAccount(Context context) {
        // Order matters: the option is rebuilt before init, or the client would start with the
        // previous account's token.
        initPushConfig(context);
        initPush(context);
        startPush();
    }
}
