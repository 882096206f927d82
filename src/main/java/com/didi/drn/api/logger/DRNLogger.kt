/*
 * A single-method sink that DRN code writes text messages to.
 */
package com.didi.drn.api.logger

/**
 * @Description: RN日志工具方法。
 */
interface DRNLogger {
    fun log(msg: String)
}
