package com.didichuxing.pkg.download.log

/**
 * Log sink that the host app hands to the offline-package SDK.
 */
interface Logger
