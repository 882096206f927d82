/*
 * Plain holder of three timeout values, all zero until assigned.
 */
package com.didi.hawiinav.route.guide;

/**
 * Timeout settings for RouteTimeoutTracker: a fixed global timeout when positive, else
 * minuteTimeout minutes, plus extra time.
 */
class RouteTimeoutConfig {
    int fixedTimeout;
    int minuteTimeout;
    int extraTimeout;
}
