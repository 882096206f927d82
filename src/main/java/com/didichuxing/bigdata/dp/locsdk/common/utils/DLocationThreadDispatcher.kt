/*
 * Runs posted tasks one at a time, in posting order, on a single named thread.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.Executors

/**
 * A named single worker thread. A task that throws ends its thread and goes to exceptionHandler;
 * the next task gets a fresh thread.
 */
class DLocationThreadDispatcher(name: String) : IThreadDispatcher {

    var exceptionHandler: ((Thread, Throwable) -> Unit)? = null

    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "DLocation-$name").apply {
            // The handler is read when a task throws, so one set after construction still applies;
            // while it is null the error is dropped.
            setUncaughtExceptionHandler { t, e -> exceptionHandler?.invoke(t, e) }
        }
    }

    override fun post(task: Runnable) {
        executor.execute(task)
    }
}
