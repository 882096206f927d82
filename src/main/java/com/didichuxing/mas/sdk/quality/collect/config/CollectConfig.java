/*
 * Holds one set of collection settings per instance, each current value copied from a class-wide
 * default when the instance is built. The non-final static defaults can be reassigned, but only
 * instances created afterwards pick up the new values.
 */
package com.didichuxing.mas.sdk.quality.collect.config;

import java.util.concurrent.TimeUnit;

public class CollectConfig {
    /**
     * All three switches start off, so a new instance neither collects nor uploads until one is
     * set.
     */
    public boolean collectEnabled = false;
    public boolean uploadEnabled = false;
    public boolean debugEnabled = false;

    /**
     * These initializers may read static fields declared further down because class initialization
     * finishes before any instance initializer runs.
     */
    public long currentUploadIntervalMs = CollectConfig.uploadIntervalMs;
    public int currentBatchSize = CollectConfig.batchSize;
    public int currentLowSampleRatePercent = CollectConfig.lowSampleRatePercent;
    public int currentRetryTimes = CollectConfig.retryTimes;
    public int currentMinSampleCount = CollectConfig.minSampleCount;
    public int currentMaxSampleCount = CollectConfig.maxSampleCount;
    public int currentTimeoutMs = CollectConfig.requestTimeoutMs;
    public boolean compressEnabled = false;
    public boolean encryptEnabled = false;
    public int currentSuccessRatePercent = CollectConfig.successRatePercent;
    /**
     * Stays null, not empty, until assigned, as do blackList and allowedHosts.
     */
    public String[] whiteList = null;
    public int currentChannelCount = CollectConfig.minChannelCount;
    public String[] blackList = null;
    public String[] allowedHosts = null;

    public static final long collectIntervalMs = 500L;
    public long currentCollectIntervalMs = CollectConfig.collectIntervalMs;

    public static final long shortIntervalMs = 500L;
    public long currentShortIntervalMs = CollectConfig.shortIntervalMs;

    /**
     * 300 * 1000 ms is five minutes.
     */
    public static long uploadIntervalMs = 300 * 1000L;
    public static int batchSize = 10;
    public static int lowSampleRatePercent = 80;
    public static int retryTimes = 2;
    public static int minSampleCount = 10;
    public static int maxSampleCount = 200;
    public static int requestTimeoutMs = 20 * 1000;
    public static final int successRatePercent = 95;
    /**
     * Starts at the same 95 as currentSuccessRatePercent but is stored separately.
     */
    public int currentReportPercent = CollectConfig.successRatePercent;
    /**
     * 30 days converts to 2,592,000 seconds.
     */
    public static final long logRetentionSeconds = TimeUnit.DAYS.toSeconds(30);
    public static final int minChannelCount = 2;
    public long currentLogRetentionSeconds = CollectConfig.logRetentionSeconds;
}
