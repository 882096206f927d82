/*
 * Contract for posting work to a dispatcher's thread.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

/**
 * Runs posted work on the dispatcher's own worker thread, never on the calling thread.
 */
interface IThreadDispatcher {
    fun post(task: Runnable)
}
