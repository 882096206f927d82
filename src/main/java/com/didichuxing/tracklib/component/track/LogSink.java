package com.didichuxing.tracklib.component.track;

/**
 * 日志抽象
 */
public interface LogSink {

    /**
     * Each method is one log category. The implementation decides where each one goes.
     */
    void log(String msg);

    void logNetwork(String msg);

    void logInterface(String msg);

    void logHeartBeat(String msg);

    void logOther(String msg);

    /**
     * 记录事件日志，三段内容以&&连接。
     *
     * @param eventType 事件类型
     * @param eventId   事件id
     */
    void logEvent(String eventType, String eventId, String msg);
}
