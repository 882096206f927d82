/*
 * The two status values that setStatus passes to ActionHandler.
 */
package com.didi.safety.onesdk.core;

/**
 * States of a camera session that ActionHandler is told about.
 */
public enum SdkStatus {
    READY,
    ERROR
}
