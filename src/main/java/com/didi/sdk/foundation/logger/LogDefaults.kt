/*
 * Fallback log file name and tag, shared as compile-time constants.
 */
package com.didi.sdk.foundation.logger

const val DEFAULT_LOG_FILE = "default_main"
const val DEFAULT_LOG_TAG = "default"
