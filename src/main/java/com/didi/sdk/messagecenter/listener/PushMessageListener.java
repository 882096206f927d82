/*
 * Hub listener that logs only the simple class name of each message it gets, since messages are
 * told apart by class; the content is not logged.
 */
package com.didi.sdk.messagecenter.listener;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.messagecenter.dispatcher.DispatchHub;
import com.didi.sdk.messagecenter.model.PushMessage;

/**
 * 推送消息监听：记录每条分发的推送消息。
 */
public class PushMessageListener implements DispatchHub.Listener {

    private static final String TAG = "PushMessageListener -> ";

    @Override
    public void onMessage(PushMessage message) {
        LogService.getInstance().log(TAG, "receive push message: " + message.getClass().getSimpleName());
    }
}
