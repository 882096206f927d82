/*
 * Shared manager whose init only logs, and only once: calls after the first return at the check,
 * since initialized is never reset.
 */
package com.didi.sdk.messagecenter.manager;

import com.didi.sdk.business.api.LogService;

/**
 * 消息管理。
 */
public final class MessageManager {

    private static final MessageManager INSTANCE = new MessageManager();

    private volatile boolean initialized;

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        LogService.getInstance().log("MessageManager -> ", "init");
    }
}
