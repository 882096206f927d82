/*
 * The host app's answer to which AppSource it is.
 */
package com.didichuxing.tracklib;

/**
 * What the host app tells the tracking SDK about itself.
 */
public interface ITrackerContext {
    AppSource getAppSource();
}
