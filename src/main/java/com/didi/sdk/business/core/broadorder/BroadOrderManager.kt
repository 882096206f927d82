/*
 * One shared BroadOrderManager owns the single BroadOrderStore. processOrder re-posts a non-null
 * cached order to that store, and hasActiveOrder reports whether the store still holds an order.
 */
package com.didi.sdk.business.core.broadorder

/**
 * The broad-order business: one store holding the order on offer.
 */
class BroadOrderManager private constructor() {
    val store = BroadOrderStore()

    fun hasActiveOrder(): Boolean = store.order != null

    /** Offers the order again; nothing happens without one. */
    fun processOrder(order: BroadOrderStore.CachedOrder?) {
        order?.let { store.post(it) }
    }

    companion object {
        private val INSTANCE = BroadOrderManager()

        @JvmStatic
        fun getInstance(): BroadOrderManager = INSTANCE
    }
}
