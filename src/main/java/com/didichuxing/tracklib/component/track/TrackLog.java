/*
 * Static front for grouped tracking logs. init installs a TrackLogAdapter as the shared sink once,
 * unless the app source is the designated-driver source. Each log method forwards to the sink only
 * while LogSwitch is enabled and a sink exists, so calls before init, or with no sink, do nothing.
 */
package com.didichuxing.tracklib.component.track;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ITrackerContext;

/**
 * 行为数据埋点SDK 分组日志
 */
public class TrackLog {

    /**
     * Public and mutable: anything assigned here before init wins, since init keeps an existing
     * sink.
     */
    public static LogSink sink;

    /**
     * 风险事件日志
     */
    public static String CATEGORY_RISK = "risk";
    /**
     * 颠簸事件日志
     */
    public static String CATEGORY_JOLT = "jolt";
    /**
     * 其他日志
     */
    public static String CATEGORY_OTHER = "other";
    /**
     * 接口日志
     */
    public static String CATEGORY_INTERFACE = "interface";
    /**
     * 阿波罗
     */
    public static String CATEGORY_APOLLO = "Apollo";
    /**
     * 心跳包日志
     */
    public static String CATEGORY_HEARTBEAT = "heartBeat";

    /**
     * 可疑分心的日志
     */
    public static String CATEGORY_DISTRACTION = "distraction";

    public static String CATEGORY_NETWORK = "network";

    /**
     * 代驾来源不创建日志实例
     *
     * @see com.didi.sdk.logging
     */
    public static void init(ITrackerContext ctx) {
        // A null context or an existing sink leaves the current sink unchanged; for the
        // designated-driver source no sink is created, so all logging stays off.
        if (ctx == null) {
            return;
        }

        if (null != sink) {
            return;
        }

        if (ctx.getAppSource() != AppSource.DIDI_DESIGNATED_DRIVER) {
            sink = new TrackLogAdapter();
        }
    }

    public static void log(String msg) {
        if (com.didichuxing.tracklib.util.LogSwitch.isEnabled() && null != sink) {
            sink.log(msg);
        }
    }

    public static void logNetwork(String msg) {
        if (com.didichuxing.tracklib.util.LogSwitch.isEnabled() && null != sink) {
            sink.logNetwork(msg);
        }
    }

    public static void logInterface(String msg) {
        if (com.didichuxing.tracklib.util.LogSwitch.isEnabled() && null != sink) {
            sink.logInterface(msg);
        }
    }

    public static void logHeartBeat(String msg) {
        if (com.didichuxing.tracklib.util.LogSwitch.isEnabled() && null != sink) {
            sink.logHeartBeat(msg);
        }
    }

    public static void logOther(String msg) {
        if (com.didichuxing.tracklib.util.LogSwitch.isEnabled() && null != sink) {
            sink.logOther(msg);
        }
    }

    /**
     * Forwards the three parts unchanged; joining them is left to the sink.
     */
    public static void logEvent(String eventType, String eventId, String msg) {
        if (com.didichuxing.tracklib.util.LogSwitch.isEnabled() && null != sink) {
            sink.logEvent(eventType, eventId, msg);
        }
    }
}
