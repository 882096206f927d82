/*
 * Any record that can report when it was taken.
 */
package com.didichuxing.tracklib.model;

/**
 * A record that carries the time, in milliseconds, it was taken at.
 */
public interface TimestampedRecord {
    long getTimeStamp();
}
