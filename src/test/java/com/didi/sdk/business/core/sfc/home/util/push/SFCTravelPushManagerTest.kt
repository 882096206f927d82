/*
 * Checks that SFCTravelPushManager fans out three DMC push types to registered
 * OnTravelPushListener instances as their model types. The three are order cancelled, order paid
 * and travel cancel, and a travel cancel notified directly is relayed too. Registering the same
 * listener twice gives one delivery per push, and a single unregister stops delivery.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.message.DiPushManager
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.foundation.protobuf.UnifyReq
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCTravelPushManagerTest {

    private val got = mutableListOf<Any>()

    private val listener = object : SFCTravelPushManager.OnTravelPushListener {
        override fun onReceiveTravelCancel(model: TravelCancelModel) { got += model }
        override fun onReceiveOrderCancel(model: OrderCancelModel) { got += model }
        override fun onReceiveOrderPaid(model: OrderPaidModel) { got += model }
    }

    /**
     * Sends an empty JSON body under each listener's MSG_TYPE through the shared DiPushManager,
     * which is where SFCTravelPushManager receives them.
     */
    private fun pushAll() = listOf(
        OrderCancelledDiPushListener.MSG_TYPE, OrderPayMsgDiPushListener.MSG_TYPE, TravelCancelMsgDiPushListener.MSG_TYPE
    ).forEach { DiPushManager.instance.onDmcPush(it, UnifyReq.Builder().msg_body("{}").build().toByteArray()) }

    @Test
    fun listenersGetTravelPushesUntilLastUnregister() {
        SFCTravelPushManager.registerListener(listener)
        SFCTravelPushManager.registerListener(listener)
        pushAll()
        SFCTravelPushManager.notifyTravelCancel(TravelCancelModel())
        // One model per push despite the double registration, plus the TravelCancelModel from
        // notifyTravelCancel.
        val expected = listOf(OrderCancelModel::class, OrderPaidModel::class, TravelCancelModel::class, TravelCancelModel::class)
        assertEquals(expected, got.map { it::class })
        SFCTravelPushManager.unregisterListener(listener)
        pushAll()
        // A single unregister is enough: the second round of pushes adds nothing to the four.
        assertEquals(4, got.size)
    }
}
