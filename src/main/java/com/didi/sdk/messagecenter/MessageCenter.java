/*
 * A static facade over the message center. Subscription calls go to the LifecycleSubscriber
 * singleton, sends go to ProtoDispatcher, and push connection control goes to DPushManager. init
 * stores the application context and sets up, in order, push config, push, the message manager and
 * the poller. enableMessageListener adds a PushMessageListener to DispatchHub at most once per
 * process.
 */
package com.didi.sdk.messagecenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.didi.sdk.messagecenter.dispatcher.DispatchHub;
import com.didi.sdk.messagecenter.Subscriber;
import com.didi.sdk.messagecenter.listener.PushMessageListener;
import com.didi.sdk.messagecenter.manager.MessageManager;
import com.didi.sdk.messagecenter.model.PushMessage;
import com.didi.sdk.messagecenter.pull.MessagePuller;
import com.didi.sdk.push.http.MsgGateRequest;
import com.didi.sdk.push.manager.DPushManager;
import com.didi.sdk.util.SystemUtil;
import com.squareup.wire.Message;

public class MessageCenter {

    /**
     * Set by the first enableMessageListener(true) call and never cleared.
     */
    private static boolean messageListenerAdded;
    private static Context appContext;

    /**
     * Same result as watch(Object).
     */
    @Deprecated
    public static Subscriber.Binding bind(Object owner) {
        return LifecycleSubscriber.getInstance().register(owner);
    }

    public static Subscriber.Binding watch(Object owner) {
        return LifecycleSubscriber.getInstance().register(owner);
    }

    @Deprecated
    public static Subscriber.Binding bind(LifecycleOwner lifecycleOwner) {
        return LifecycleSubscriber.getInstance().register(lifecycleOwner);
    }

    /**
     * Same as watch(Object), but the owner is also unregistered automatically when its lifecycle
     * reaches ON_DESTROY.
     */
    public static Subscriber.Binding watch(LifecycleOwner lifecycleOwner) {
        return LifecycleSubscriber.getInstance().register(lifecycleOwner);
    }

    /**
     * Needed for owners registered through the Object variants, which get no automatic cleanup.
     */
    public static void unbind(Object owner) {
        LifecycleSubscriber.getInstance().unregister(owner);
    }

    public static void subscribe(Object owner, Class<? extends PushMessage> clazz) {
        LifecycleSubscriber.getInstance().subscribe(owner, clazz);
    }

    public static void send(Message request) {
        ProtoDispatcher.getInstance().send(request);
    }

    public static void send(int frameType, Message request) {
        ProtoDispatcher.getInstance().send(frameType, request);
    }

    public static void send(Message request, MessageCallback callback) {
        ProtoDispatcher.getInstance().send(request, callback);
    }

    public static void send(int frameType, Message request, MessageCallback callback) {
        ProtoDispatcher.getInstance().send(frameType, request, callback);
    }

    public static void setHost(String host) {
        MsgGateRequest.setHost(host);
    }

    public static void init(Context context) {
        // Keeps the application context rather than the caller's. getAppContext returns null until
        // init has run.
        appContext = context.getApplicationContext();
        SystemUtil.init(context);
        // 推送初始化
        DPushManager.getInstance().initPushConfig(context);
        DPushManager.getInstance().initPush(context);
        MessageManager.getInstance().init();
        // 轮询初始化
        MessagePuller.getInstance().init(context);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void startPush2() {
        DPushManager.getInstance().startPush();
    }

    public static void stopPush2() {
        DPushManager.getInstance().stopPush();
    }

    public static boolean isConnected2() {
        return DPushManager.getInstance().isConnected();
    }

    /**
     * Passing false returns at once and does not remove a listener that was already added.
     */
    public static void enableMessageListener(boolean enable) {
        if (!enable) {
            return;
        }
        if (messageListenerAdded) {
            return;
        }
        messageListenerAdded = true;

        // 推送消息监听只注册一次
        DispatchHub.getInstance().addListener(new PushMessageListener());
    }

    public static void connectAccount2(Context context) {
        // Connects the push account first, then starts polling.
        DPushManager.getInstance().connectAccount(context);
        MessagePuller.getInstance().start();
    }
}
