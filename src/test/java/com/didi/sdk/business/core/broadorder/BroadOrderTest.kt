/*
 * Covers how a cached broad order is recovered when the app changes foreground state. After a
 * one-second delay, BroadOrderRecovery checks the order held in BroadOrderManager's store. It then
 * does one of three things: offers the order again, answers it with a strive result when the order
 * has expired or a called serving order replaces it, or leaves it alone on excluded pages and in
 * the background. Toggles come from a JSON file named by the apollo.toggles system property, and
 * tearDown clears that property, the serving order and the cached order.
 */
package com.didi.sdk.business.core.broadorder

import android.app.Activity
import android.os.Looper.getMainLooper
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.api.serving.order.ServingOrder
import com.didi.sdk.business.core.broadorder.api.filter.*
import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo
import com.didi.sdk.business.core.fake
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BroadOrderTest {
    private val store = BroadOrderManager.getInstance().store
    private val events = mutableListOf<Any>()

    @Before
    fun setUp() {
        toggles(cacheExpireSeconds = 120)
        // Every value the store emits is recorded, so tests can tell an offered CachedOrder from a
        // BroadOrderStriveResult.
        store.observe { events.add(it) }
    }

    private fun toggles(cacheExpireSeconds: Int) {
        // A fresh temp file per call lets a test change toggles mid-run just by repointing the
        // property.
        val file = File.createTempFile("toggles", ".json")
        file.writeText("""{"kfdriver_broadorder_cache":{"params":{"cache_expire_time_second":$cacheExpireSeconds}},
            "hhdriver_broadorder_result_notify_perf_track":{"allow":true}}""")
        System.setProperty("apollo.toggles", file.path)
    }

    @After
    fun tearDown() {
        System.clearProperty("apollo.toggles")
        ServingManager.getInstance().setCurrentOrder(null, false)
        store.order = null
    }

    /**
     * The timestamp is set ageMs in the past, so an age of the expiry plus 1000 makes the order
     * one second stale.
     */
    private fun offer(id: String, ageMs: Long = 0) = BroadOrderStore.CachedOrder(
        fake(BroadOrderInfo::class.java, "getOrderId" to id), System.currentTimeMillis() - ageMs).also { store.order = it }

    private fun serve(cancelled: Boolean) = ServingManager.getInstance()
        .setCurrentOrder(fake(ServingOrder::class.java, "isCalled" to true, "getOrderId" to "o1"), cancelled)

    /**
     * Nothing is emitted synchronously; idling the main looper for a second runs the delayed
     * recovery check.
     */
    private fun changeState(state: Int) {
        BroadOrderRecovery().onForegroundStateChanged(state)
        assertTrue(events.isEmpty())
        Shadows.shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun striveResult() = (events.single() as BroadOrderStriveResult).orderId

    @Test
    fun activeOrderIsOfferedAgainInForeground() {
        val order = offer("b1")
        changeState(1)
        assertSame(order, events.single())
    }

    @Test
    fun expiredOrderIsAnsweredWithStriveResult() {
        offer("b1", ageMs = BroadCacheApollo.getCacheExpireTimeMs() + 1_000)
        changeState(1)
        assertEquals("b1", striveResult())
        assertNull(store.order)
    }

    @Test
    fun calledServingOrderCancelsBroadOrderAndGoesToHandler() {
        offer("o1")
        serve(cancelled = false)
        changeState(1)
        assertEquals("o1", striveResult())
        // The serving order's id o1 matches the cached order, so the cached order is answered as a
        // strive result and the serving order is handled.
        assertEquals("handle order o1", ShadowLog.getLogsForTag("ServingManager").last().msg)
    }

    @Test
    fun cancelledServingOrderLeavesRecoveryToRun() {
        val order = offer("b1")
        serve(cancelled = true)
        changeState(1)
        assertSame(order, events.single())
    }

    @Test
    fun excludedPageAndBackgroundLeaveOrderAlone() {
        offer("b1")
        val page = Robolectric.buildActivity(WaitingActivity::class.java).create()
        changeState(1)
        page.destroy()
        // Recovery is skipped while WaitingActivity is on top, and state 0 only logs the switch to
        // inactive.
        changeState(0)
        assertTrue(events.isEmpty())
        assertEquals("onAppStatChanged to INACTIVE", ShadowLog.getLogsForTag("BroadOrderRecovery").last().msg)
    }

    @Test
    fun cacheExpiryAndTrackSwitchFollowToggles() {
        // Each pass repoints the toggles and idles the looper, so the expiry follows the newest
        // file: 120 gives 120000 ms and 300 gives 300000 ms.
        for (seconds in listOf(120, 300)) {
            toggles(seconds)
            assertTrue(BroadOrderResultApollo.allowTrack())
            Shadows.shadowOf(getMainLooper()).idle()
            assertEquals(seconds * 1_000L, BroadCacheApollo.getCacheExpireTimeMs())
        }
        System.clearProperty("apollo.toggles")
        // With no toggle file, the track switch reads as off.
        assertFalse(BroadOrderResultApollo.allowTrack())
    }

    @Test
    fun filtersSnapshotOrdersAndReset() {
        val status = FilterOrderStatus.copyOf(fake(ServingOrder::class.java, "getStatus" to 2011))
        assertTrue(status.isReady && status.setStatus(1).isNew && status.setStatus(2).isActive)
        // The cast reaches the setters ending in 2; status 4 then reports closed and not active,
        // carrying business id 9.
        val closed = (status as FilterOrderStatus).setStatus2(4).setBusinessId2(9)
        assertTrue(closed.isClosed && !closed.isActive && closed.businessId == 9)
        // resetOf sets status to 2 in place of the 4 given, nulls city, source type and business
        // id, and sets page number to 0.
        val filter = OrderFilter.resetOf(OrderFilter.create().setStatus(4).setCityId(1).setSourceType(3).setBusinessId(5).setPageNum(2))
        assertEquals(listOf(2, null, null, null, 0), listOf(filter.status, filter.cityId, filter.sourceType, filter.businessId, filter.pageNum))
        assertEquals(RuntimeEnvironment.getApplication().packageName + ".action_strive_success", BroadOrderTracking.ACTION_STRIVE_SUCCESS)
    }

    class WaitingActivity : Activity()
}
