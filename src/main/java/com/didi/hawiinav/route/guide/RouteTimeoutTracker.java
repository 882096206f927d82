/*
 * Tracks one global timeout and per-id timeouts, each a start and end pair. A pair counts as
 * expired once either value is Integer.MIN_VALUE. advance moves to a new current id, expires every
 * stored timeout keyed at or below it, and resets later ones to the configured range.
 * updateTimeout and setGlobalTimeout accept values only for timeouts that are not expired, and
 * each accepted update marks the tracker started and stamps the time.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Map;

/**
 * 超时信息跟踪器
 */
public final class RouteTimeoutTracker {

    final static int UNSET_VALUE = Integer.MIN_VALUE;

    /** 最新Id */
    volatile int currentId;

    private boolean started;

    /** 上次更新时间 */
    private long lastUpdateTime;

    private final RouteTimeoutConfig config;

    /** 全局超时信息 */
    private final Timeout globalTimeout;

    final Map<Integer, Timeout> timeouts = new HashMap<>();

    /**
     * A positive fixedTimeout is used as is; otherwise minuteTimeout is multiplied by 60, e.g. 5
     * gives 300. The global timeout uses key -1.
     */
    RouteTimeoutTracker(RouteTimeoutConfig config) {
        currentId = -1;
        this.config = config;
        if (config.fixedTimeout > 0) {
            globalTimeout = new Timeout(-1, config.fixedTimeout, config.extraTimeout);
        } else {
            globalTimeout = new Timeout(-1, config.minuteTimeout * 60, config.extraTimeout);
        }
    }

    /**
     * 设置为最新状态
     */
    void advance(int id) {
        // isStarted now stays false until the next accepted update.
        started = false;
        currentId = id;
        for (Map.Entry<Integer, Timeout> entry : timeouts.entrySet()) {
            Timeout timeout = entry.getValue();
            if (timeout == null) {
                continue;
            }

            // After advance(5), timeouts keyed 3 or 5 become expired, while key 7 gets
            // minuteTimeout*60 and extraTimeout again.
            if (entry.getKey() <= currentId) {
                timeout.startTime = UNSET_VALUE;
                timeout.endTime = UNSET_VALUE;
                continue;
            }
            timeout.setRange(config.minuteTimeout * 60, config.extraTimeout);
        }
    }

    void clear() {
        timeouts.clear();
    }

    /**
     * 更新全局超时信息
     */
    void refreshGlobal() {
        // Uses minuteTimeout*60 even when the constructor took fixedTimeout.
        globalTimeout.setRange(config.minuteTimeout * 60, config.extraTimeout);
    }

    /**
     * 更新局部超时信息
     */
    boolean updateTimeout(int id, int startTime, int endTime) {
        Timeout timeout = timeouts.get(id);
        // Unknown ids and expired entries are refused, leaving started and lastUpdateTime
        // unchanged.
        if (timeout == null || timeout.isExpired()) {
            return false;
        }
        touch();
        timeout.startTime = startTime;
        timeout.endTime = endTime;
        return true;
    }

    /**
     * 设置全局超时信息
     */
    boolean setGlobalTimeout(int startTime, int endTime) {
        if (globalTimeout.isExpired()) {
            return false;
        }
        touch();
        globalTimeout.startTime = startTime;
        globalTimeout.endTime = endTime;
        return true;
    }

    public boolean isStarted() {
        return started;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Timeout getGlobalTimeout() {
        return globalTimeout;
    }

    public Timeout getTimeout(int uniqueId) {
        return timeouts.get(uniqueId);
    }

    private void touch() {
        if (!started) {
            started = true;
        }
        lastUpdateTime = HWSystem.currentTime();
    }

    /**
     * 超时信息
     */
    public static class Timeout {

        private final int key;

        private int startTime;
        private int endTime;

        /**
         * The time argument goes into startTime and extraTime into endTime.
         */
        Timeout(int id, int time, int extraTime) {
            key = id;
            startTime = time;
            endTime = extraTime;
        }

        public void setRange(int startTime, int endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public boolean isExpired() {
            return startTime == UNSET_VALUE || endTime == UNSET_VALUE;
        }

        /**
         * Expired timeouts report 0 for start and end instead of Integer.MIN_VALUE.
         */
        public int getStartTime() {
            if (isExpired()) {
                return 0;
            }
            return startTime;
        }

        public int getEndTime() {
            if (isExpired()) {
                return 0;
            }
            return endTime;
        }

        public int getKey() {
            return key;
        }
    }
}
