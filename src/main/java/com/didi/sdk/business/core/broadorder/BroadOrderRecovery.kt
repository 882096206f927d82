/*
 * Restores broadcast-order handling when the app returns to the foreground. A foreground callback
 * schedules a check on the main thread one second later, and every other state is only logged. A
 * called, uncancelled serving order wins: its broadcast is cancelled and the order handler takes
 * it. Otherwise, an active broadcast order is recovered only when the top activity fails
 * PageTypeChecker.isInPage. An expired cached order is closed by posting a result, and any other
 * cached order is handed back to processOrder.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.business.api.AppStateServiceProvider.ForegroundStateChangeListener
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.PageTypeChecker
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.cancel.BroadOrderCanceller
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * App回到前台时恢复播单订单
 */
class BroadOrderRecovery : ForegroundStateChangeListener {

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    /**
     * Only state 1 counts as foreground, and every other value, including 0, takes the log-only
     * branch.
     */
    override fun onForegroundStateChanged(state: Int) {
        // 1 表示回到前台
        if (state == 1) {
            BusinessLogger.getInstance().info(
                TAG,
                "onAppStatChanged to ACTIVE"
            )
            // The one-second delay means the serving and broadcast state are read as they are
            // then, not at the moment of the callback.
            ThreadUtils.postOnMainThread({
                // 当前服务中订单满足条件时，先处理该订单，不再恢复播单
                val servingManager = ServingManager.getInstance()
                servingManager.getServingState().currentOrder?.apply {
                    // The same orderId is cancelled as a broadcast before the handler gets it, and
                    // the return skips broadcast recovery entirely.
                    if (this.isCalled && !servingManager.isOrderCancelled) {
                        BroadOrderCanceller.cancel(this.orderId)
                        servingManager.orderHandler.handleOrder(this.orderId)
                        return@postOnMainThread
                    }
                }
                // 播单恢复，缓存已过期时发送取消结果
                val manager = BroadOrderManager.getInstance()
                if (manager.hasActiveOrder()
                    && !PageTypeChecker.getInstance().isInPage(AppContextHolder.getActivityStack().topActivity)
                ) {
                    val order = manager.store.order
                    if (order != null && order.isExpired) {
                        BusinessLogger.getInstance().info(
                            TAG,
                            "check broadOrder cache when enter foreground, cache is expired, post canceled"
                        )
                        // An expired order is not replayed, and a result carrying only its orderId
                        // is posted instead.
                        manager.store.post(BroadOrderStriveResult(order.getOrderId()))
                        return@postOnMainThread
                    }
                    // Reached when the cached order is null or not expired, and store.order is
                    // read again rather than reusing the local value.
                    manager.processOrder(manager.store.order)
                }
            }, 1000L)
        } else {
            BusinessLogger.getInstance().info(
                TAG,
                "onAppStatChanged to INACTIVE"
            )
        }
    }
}
