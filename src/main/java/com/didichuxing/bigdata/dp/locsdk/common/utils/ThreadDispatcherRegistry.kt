/*
 * Maps names to shared dispatchers; find gives null for an unknown name.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Shared dispatchers by name. Callers hold [lock]'s write lock across find and create.
 */
object ThreadDispatcherRegistry {

    val lock = ReentrantReadWriteLock()

    private val dispatchers = HashMap<String, IThreadDispatcher>()

    fun find(name: String): IThreadDispatcher? = dispatchers[name]

    /**
     * Registers the new dispatcher under its name, replacing any earlier one with that name.
     */
    fun create(name: String): IThreadDispatcher =
        DLocationThreadDispatcher(name).also { dispatchers[name] = it }
}
