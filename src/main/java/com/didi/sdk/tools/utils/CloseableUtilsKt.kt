/*
 * Closes a possibly null Closeable, swallowing any Throwable from close, and returns the receiver.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

/**
 * 静默关闭流
 */
fun Closeable?.closeQuietly() : Closeable? {
    if (this != null) {
        // Catches every Throwable, Errors included, so nothing thrown by close escapes.
        try {
            close()
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure<Unit>(throwable)
        }
    }
    // Returns the receiver, even null, whether or not close threw.
    return this
}
