/*
 * Checks how AssistantWindowStatus derives its state from the car's online flag, the activity on
 * top and the current serving order. Each change is reported to its listener as a state and
 * sub-state pair. Tests drive the shared CarStatusManager and ServingManager, and tearDown resets
 * both so later tests start offline with no order. The dock test reads back the analytics events
 * logged through AssistantWindowOmegaUtil.
 */
package com.didi.sdk.business.core.assistantwindow

import android.app.Activity
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.api.serving.order.ServingOrder
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.fake
import com.didi.sdk.business.core.omegaEvents
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AssistantWindowStatusTest {
    private val changes = mutableListOf<Pair<Int, Int>>()
    private lateinit var status: AssistantWindowStatus
    private val cars = CarStatusManager.getInstance()

    @Before
    fun setUp() {
        status = AssistantWindowStatus { state, sub -> changes.add(state to sub) }
    }

    @After
    fun tearDown() {
        cars.setOnline(false, null)
        ServingManager.getInstance().setCurrentOrder(null, false)
    }

    @Test
    fun onlineEventsAndWindowSubStateReachListener() {
        cars.setOnline(true, null)
        status.updateWindow { 1 }
        cars.setOnline(false, null)
        // Expected trace: an initial 0 with sub-state -1, then 1 with -1 once online, then
        // sub-state 1 from updateWindow, then state 0 when offline with the sub-state kept.
        assertEquals(listOf(0 to -1, 1 to -1, 1 to 1, 0 to 1), changes)
    }

    @Test
    fun pagesAndOrdersDecideState() {
        cars.setOnline(true, null)
        val waiting = Robolectric.buildActivity(WaitingActivity::class.java).create()
        // While online, a WaitingActivity gives 3, a ServingActivity gives 2 and no such page
        // gives 1. A serving order lifts the state back to 3 once the serving page is gone.
        assertEquals(3, status.currentState)
        waiting.destroy()
        assertEquals(1, status.currentState)
        val serving = Robolectric.buildActivity(ServingActivity::class.java).create()
        assertEquals(2, status.currentState)
        ServingManager.getInstance().setCurrentOrder(fake(ServingOrder::class.java), false)
        serving.destroy()
        assertEquals(3, status.currentState)
    }

    @Test
    fun dockEventsAreTracked() {
        AssistantWindowOmegaUtil.reportDockSwitch("home", "1", "0")
        AssistantWindowOmegaUtil.reportDockCheck("home", "2", "-1")
        val (switch, check) = omegaEvents()
        assertTrue(switch.startsWith("hh_dri_dock_sw ") && "dock_status=1" in switch && "page=home" in switch)
        assertTrue(check.startsWith("hh_dri_dock_ck ") && "dock_status_sub=-1" in check)
    }

    class WaitingActivity : Activity()
    class ServingActivity : Activity()
}
