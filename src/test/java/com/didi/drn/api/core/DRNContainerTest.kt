/*
 * Robolectric test of the DRNContainer members that BareContainer does not override. It expects
 * getCurEngineState to return UNKNOWN, getReloadState to return false and onPerformanceItem to
 * return an empty result. It also expects these three calls together to write exactly three
 * messages under the DRN log tag.
 */
package com.didi.drn.api.core

import android.app.Activity
import android.content.Context
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.facebook.drn.api.ErrorViewDelegate
import com.facebook.react.ReactHost
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DRNContainerTest {

    /**
     * Each abstract member returns a fixed null, false, Unit, 1 or empty JSONObject, so the only
     * values with behaviour come from the interface's own members.
     */
    private class BareContainer : DRNContainer {
        override fun getContainerState() = 1
        override fun setContainerState(state: Int) = Unit
        override fun getDelegate(): DRNBusinessDelegate? = null
        override fun setDelegate(delegate: DRNBusinessDelegate) = Unit
        override fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?) = Unit
        override fun getReactHost(): ReactHost? = null
        override fun attachReactNative(reactHost: ReactHost) = Unit
        override fun showErrorView(errorViewDelegate: ErrorViewDelegate) = Unit
        override fun reload(context: Context, reason: String) = false
        override fun onResume(activity: Activity?) = Unit
        override fun onPause(activity: Activity?) = Unit
        override fun onDestroy(activity: Activity?) = Unit
        override fun acquirePageInfo() = JSONObject()
    }

    @Test
    fun containerDefaultsLogAndGiveNeutralValues() {
        val container = BareContainer()
        assertEquals(DRNInstanceState.UNKNOWN, container.getCurEngineState())
        assertFalse(container.getReloadState())
        assertTrue(container.onPerformanceItem("render", 5).isEmpty())
        // ShadowLog collects log output under Robolectric; the third message is expected to echo
        // the arguments given to onPerformanceItem.
        val logs = ShadowLog.getLogsForTag("DRN").map { it.msg }
        assertEquals(3, logs.size)
        assertTrue(logs[2].contains("item = render, time = 5"))
    }
}
