/*
 * Keeps the order on offer and passes every change to the registered observers, each typed as Any:
 * a CachedOrder or a BroadOrderStriveResult. Posting an order replaces the held one. A result
 * clears the held order only when the ids match, yet observers hear of every result.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.api.filter.BroadOrderInfo
import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the broad order being offered and hands what happens to it (the order, its strive result)
 * to the observers, the broad-order views.
 */
class BroadOrderStore {
    var order: CachedOrder? = null
    /**
     * Copy-on-write, so a forEach in post iterates a snapshot even if an observer is added
     * meanwhile.
     */
    private val observers = CopyOnWriteArrayList<(Any) -> Unit>()

    fun observe(observer: (Any) -> Unit) {
        observers.add(observer)
    }

    /** Offers the order: it is kept and shown. */
    fun post(order: CachedOrder) {
        this.order = order
        observers.forEach { it(order) }
    }

    /** The result ends the order it names. */
    fun post(result: BroadOrderStriveResult) {
        // A result for another id, e.g. "b" while "a" is held, leaves "a" in place.
        if (order?.getOrderId() == result.orderId) {
            order = null
        }
        observers.forEach { it(result) }
    }

    /** An order as it was received; it expires after the cache time BroadCacheApollo gives. */
    class CachedOrder(val info: BroadOrderInfo, private val cachedAt: Long = System.currentTimeMillis()) {
        /**
         * Cached at 1000 ms with a 500 ms limit: still valid at 1500, expired from 1501.
         */
        val isExpired: Boolean
            get() = System.currentTimeMillis() - cachedAt > BroadCacheApollo.getCacheExpireTimeMs()

        fun getOrderId(): String = info.orderId
    }
}
