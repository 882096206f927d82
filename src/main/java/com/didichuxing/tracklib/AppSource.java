/*
 * Which host app the tracking SDK runs in.
 */
package com.didichuxing.tracklib;

/**
 * The app that hosts the tracking SDK.
 */
public enum AppSource {
    DRIVER,
    DIDI_DESIGNATED_DRIVER
}
