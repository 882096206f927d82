/*
 * Fans out three kinds of push message (travel cancellation, order cancellation, order payment)
 * from DiPushManager to registered OnTravelPushListener objects. One adapter per message type is
 * attached to DiPushManager, and each adapter copies the shared listener set before calling every
 * listener with the model. registerListener attaches the adapters, and unregisterListener detaches
 * them once the set is empty.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.message.DiPushManager
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object SFCTravelPushManager {
    // Thread-safe set; callers iterate over a snapshot copy
    private val travelPushListeners: MutableSet<OnTravelPushListener> =
        Collections.newSetFromMap(ConcurrentHashMap<OnTravelPushListener, Boolean>())

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface OnTravelPushListener {
        fun onReceiveTravelCancel(model: TravelCancelModel) {}
        fun onReceiveOrderCancel(model: OrderCancelModel) {}
        fun onReceiveOrderPaid(model: OrderPaidModel) {}
    }

    /**
     * Copying the set with toList lets a listener unregister itself inside its callback without
     * changing the loop in progress.
     */
    private val orderCancelledDiPushListener = OrderCancelledDiPushListener { model ->
        for (listener in travelPushListeners.toList()) {
            listener.onReceiveOrderCancel(model)
        }
    }

    private val orderPayMsgDiPushListener = OrderPayMsgDiPushListener { model ->
        for (listener in travelPushListeners.toList()) {
            listener.onReceiveOrderPaid(model)
        }
    }

    private val travelCancelMsgDiPushListener = TravelCancelMsgDiPushListener { model ->
        for (listener in travelPushListeners.toList()) {
            listener.onReceiveTravelCancel(model)
        }
    }

    /**
     * Delivers a travel cancellation to the current listeners directly, through the same loop the
     * push adapter uses, with no push message involved.
     */
    fun notifyTravelCancel(model: TravelCancelModel) {
        for (listener in travelPushListeners.toList()) {
            listener.onReceiveTravelCancel(model)
        }
    }

    fun registerListener(listener: OnTravelPushListener) {
        travelPushListeners.add(listener)
        // The set holds at least the listener just added, so this check passes on every call and
        // all three adapters are handed to DiPushManager on each registration.
        if (travelPushListeners.isNotEmpty()) {
            DiPushManager.instance.addListener(orderCancelledDiPushListener)
            DiPushManager.instance.addListener(orderPayMsgDiPushListener)
            DiPushManager.instance.addListener(travelCancelMsgDiPushListener)
        }
    }

    fun unregisterListener(listener: OnTravelPushListener) {
        // Removing a listener that was never registered leaves the set unchanged, and the empty
        // check below still runs.
        travelPushListeners.remove(listener)
        // Detach the push listeners once nobody is listening any more
        if (travelPushListeners.isEmpty()) {
            DiPushManager.instance.removeListener(orderCancelledDiPushListener)
            DiPushManager.instance.removeListener(orderPayMsgDiPushListener)
            DiPushManager.instance.removeListener(travelCancelMsgDiPushListener)
        }
    }
}
