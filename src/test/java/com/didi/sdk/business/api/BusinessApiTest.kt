/*
 * Robolectric tests of the business API. The first checks that the activity lifecycle updates the
 * activity stack and the foreground listeners. The second checks that Apollo toggles from the file
 * named by apollo.toggles are returned at once and also reach a callback through the main looper.
 * The third checks that FilterOrderStatus.copyOf reads its values from any ServingOrder.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.os.Looper.getMainLooper
import com.didi.sdk.business.api.serving.order.ServingOrder
import com.didi.sdk.business.core.broadorder.api.filter.FilterOrderStatus
import com.didichuxing.apollo.sdk.ApolloToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BusinessApiTest {

    @Test
    fun activitiesAndForegroundStateFollowTheApp() {
        val states = mutableListOf<Int>()
        AppStateService.getInstance().addForegroundStateChangeListener { states.add(it) }
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), AppContextHolder.getActivityStack().topActivity)
        controller.pause().stop()
        controller.destroy()
        // After destroy no top activity remains.
        assertNull(AppContextHolder.getActivityHolder().topActivity)
        // The listener sees exactly two changes, 1 and then 0, over one foreground and background
        // cycle.
        assertEquals(listOf(1, 0), states)
    }

    @Test
    fun toggleCallbackArrivesFromMainThread() {
        val file = File.createTempFile("toggles", ".json")
        file.writeText("""{"kf_test":{"allow":true}}""")
        System.setProperty("apollo.toggles", file.path)
        var delivered: ApolloToggle? = null
        // toggle returns the current value directly but posts the callback to the main looper, so
        // delivered stays null until the looper is idled.
        val now = ApolloServiceProvider.instance().toggle("kf_test") { delivered = it }
        assertTrue(now.allow())
        assertNull(delivered)
        shadowOf(getMainLooper()).idle()
        assertTrue(delivered!!.allow())
        assertTrue(ApolloServiceProvider.instance().getBoolean("kf_test", false).value)
        // For a missing toggle, a default of true yields an allowed toggle, and the call without a
        // default yields one that is not allowed.
        assertTrue(ApolloSwitchManager.getInstance().getToggle("kf_missing", true) {}.allow())
        assertFalse(ApolloServiceProvider.getInstance().getToggle("kf_missing") {}.allow())
        System.clearProperty("apollo.toggles")
    }

    @Test
    fun servingOrderStatusIsCopiedForFiltering() {
        // A dynamic proxy stands in for ServingOrder; it answers the three getters with fixed
        // numbers and returns null for any other method.
        val order = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServingOrder::class.java)) { _, method, _ ->
            when (method.name) {
                "getStatus" -> 2
                "getOrderState" -> 1
                "getBusinessId" -> 7
                else -> null
            }
        } as ServingOrder
        val status = FilterOrderStatus.copyOf(order)
        // With status 2 and order state 1 the copy must count as active and keep business id 7.
        assertTrue(status.isActive)
        assertEquals(7, status.businessId)
    }
}
