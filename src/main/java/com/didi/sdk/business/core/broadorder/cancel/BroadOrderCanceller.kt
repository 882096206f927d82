/*
 * A matching id posts a result carrying just that id to the shared store, which clears the order
 * and notifies observers. Any other id does nothing.
 */
package com.didi.sdk.business.core.broadorder.cancel

import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult

/**
 * Cancels the broad order on offer when it is the given one.
 */
object BroadOrderCanceller {
    @JvmStatic
    fun cancel(orderId: String) {
        val store = BroadOrderManager.getInstance().store
        if (store.order?.getOrderId() == orderId) {
            store.post(BroadOrderStriveResult(orderId))
        }
    }
}
