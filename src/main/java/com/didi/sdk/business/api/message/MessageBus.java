/*
 * Defines a push-message channel with lifecycle control (init, connect, heartbeat, pause, resume,
 * stop) and registration of receivers, listeners and push handlers. It also has four send
 * variants, each returning a BigInteger. Messages are typed by an int code, for which the nested
 * MessageType holds the known constants, or by a MsgType in sendTyped. Every register method has
 * an unregister counterpart that takes the same parameter type, and unregisterDispatcher takes the
 * PushConfig type that getDispatcher returns.
 */
package com.didi.sdk.business.api.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushHandler;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushHandler;
import com.squareup.wire.Message;

import java.math.BigInteger;

@com.didichuxing.foundation.eenidhhegethregttuyihdrymaucwzz.eenidhhegethregttuyihdrypfuk.eenidhhegethregttuyihdrymaucwzz
public interface MessageBus {

    void init();

    boolean isReady();

    boolean isRunning();

    boolean isConnected();

    void connect();

    void disconnect();

    void flush();

    void reset();

    void startHeartbeat();

    void stop();

    void pause();

    void resume();


    PushConfig getDispatcher();

    void registerReceiver(BroadcastReceiver receiver);

    void registerListener(OnStartPushListener listener);

    void registerCallback(DmcDiPushListener<?> callback);

    /**
     * Overloaded with the DPushHandler version below, so a bare null argument will not compile
     * without a cast; the unregister pair has the same two overloads.
     */
    void registerDpushHandler(CommonDiPushListener callback);

    void registerDpushHandler(DPushHandler callback);

    void registerTpushHandler(TPushHandler callback);

    void setEnabled(boolean enabled);

    String getProcessName(Context context, String logPrefix);

    /**
     * send, sendMessage and sendBytes all take an int message type, with the payload as a
     * BinaryMsg, a Wire Message or raw bytes respectively; sendTyped instead identifies the type
     * with a MsgType.
     */
    BigInteger send(int messageType, BinaryMsg binaryMsg);

    BigInteger sendMessage(int messageType, Message message);

    BigInteger sendBytes(int messageType, byte[] bytes);

    BigInteger sendTyped(MsgType msgType, Message message);

    void unregisterReceiver(BroadcastReceiver receiver);

    void dispatchIntent(Intent intent);

    void unregisterListener(OnStartPushListener listener);

    void unregisterDispatcher(PushConfig dispatcher);

    void unregisterCallback(DmcDiPushListener<?> callback);

    void unregisterDpushHandler(CommonDiPushListener callback);

    void unregisterDpushHandler(DPushHandler callback);

    void unregisterTpushHandler(TPushHandler callback);

    void removeTopic(String topic);

    void setLogging(boolean isLogging);

    void clearQueue();

    /**
     * 消息类型
     */
    interface MessageType {
        /**
         * These constants are implicitly public static final and are not ordered by value. Every
         * current code is distinct, so a new one must be checked against all existing values
         * before it is used as a messageType.
         */
        int MSG_TYPE_UNKNOWN = 0;
        int MSG_TYPE_HEARTBEAT = 1;
        int MSG_TYPE_REGISTER = 2;
        int MSG_TYPE_PUSH_ACK = 3;
        int MSG_TYPE_ACK = 4;

        int MSG_TYPE_NOTIFY = 35;
        int MSG_TYPE_CONFIG = 3300;
        int MSG_TYPE_VOICE = 111;
        int MSG_TYPE_PAYMENT = 114;
        int MSG_TYPE_MAP_DATA = 22;
        int MSG_TYPE_LOG_UPLOAD = 54;

        int MSG_TYPE_CHAT = 2060;
        /**
         * Derived from the chat code: 2060 + 29 = 2089, so changing MSG_TYPE_CHAT also moves this
         * value.
         */
        int MSG_TYPE_CHAT_HISTORY = MSG_TYPE_CHAT + 29;

        int MSG_TYPE_CANCEL = 202;

        int MSG_TYPE_LOGIN = 2000;
        int MSG_TYPE_LOGIN_RESULT = 2002;
        int MSG_TYPE_LOGOUT = 2001;

        int MSG_TYPE_DRIVER_STATUS = 2051;
        int MSG_TYPE_ORDER_UPDATE = 2071;
        int MSG_TYPE_ORDER_CREATE = 301;
        int MSG_TYPE_ORDER_STATE = 303;

        int MSG_TYPE_CITY_CONFIG = 2050;

        int MSG_TYPE_SAFETY_ALERT = 2070;

        int MSG_TYPE_TRIP_UPDATE = 2072;
        int MSG_TYPE_LOCATION_PUSH = 2073;
        int MSG_TYPE_ETA_UPDATE = 2076;
        int MSG_TYPE_ROUTE_PUSH = 2075;

        int MSG_TYPE_PING = 13;

        int MSG_TYPE_SUPPORT = 2074;
    }
}
