/*
 * Feeds DMC pushes of id 991004 through DiPushManager and checks OrderCacheHolder. A UnifyReq
 * whose msg_body carries an orderId and refreshPage true must set that order's record state to
 * true. One with no body must be logged as data = null and store nothing.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.message.DiPushManager
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OrderServingRecordDmcMsgReceiverTest {

    @Test
    fun recordPushUpdatesOrderCache() {
        val body = """{"orderId":"o-7","refreshPage":true}"""
        // The JSON goes inside UnifyReq's msg_body, encoded to the bytes onDmcPush takes.
        DiPushManager.instance.onDmcPush(991004, UnifyReq.Builder().msg_body(body).build().toByteArray())
        assertEquals(true, OrderCacheHolder.getInstance().getRecordState("o-7"))
    }

    @Test
    fun pushWithoutBodyIsLoggedAndDropped() {
        DiPushManager.instance.onDmcPush(991004, UnifyReq.Builder().build().toByteArray())
        assertTrue(ShadowLog.getLogsForTag("OrderServingRecordDmcMsgReceiver -> ").any { it.msg.endsWith("data = null") })
        assertNull(OrderCacheHolder.getInstance().getRecordState(null))
    }
}
