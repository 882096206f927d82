package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LocSdkLogger

    // Reuses the registered "Log" dispatcher or creates it; its uncaught errors are reported to the logger.
    val logWorkThreadDispatcher: IThreadDispatcher by lazy {
        // Holding the write lock across find and create stops two callers from both missing "Log"
        // and registering two dispatchers under one name.
        ThreadDispatcherRegistry.lock.writeLock().lock()
        val dispatcher = try {
            ThreadDispatcherRegistry.find("Log") as? DLocationThreadDispatcher
                    ?: ThreadDispatcherRegistry.create("Log") as DLocationThreadDispatcher
        } finally {
            // Unlocking in finally releases the lock even when create or the cast throws.
            ThreadDispatcherRegistry.lock.writeLock().unlock()
        }
        dispatcher.apply {
            // This replaces any handler already set on a reused dispatcher.
            exceptionHandler = { _, e -> LocSdkLogger.reportError(e) }
        }
    }

    // Reuses the registered "Ordinary" dispatcher or creates it; its uncaught errors are reported to the logger.
    val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
        ThreadDispatcherRegistry.lock.writeLock().lock()
        val dispatcher = try {
            ThreadDispatcherRegistry.find("Ordinary") as? DLocationThreadDispatcher
                ?: ThreadDispatcherRegistry.create("Ordinary") as DLocationThreadDispatcher
        } finally {
            ThreadDispatcherRegistry.lock.writeLock().unlock()
        }
        dispatcher.apply {
            exceptionHandler = { _, e -> LocSdkLogger.reportError(e) }
        }
    }
