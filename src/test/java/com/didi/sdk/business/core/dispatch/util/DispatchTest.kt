/*
 * Tests DispatchDialogHelper and DispatchOmegaReporter against a started FragmentActivity. It
 * covers reading hook info out of a DMC envelope's exceptionInfo JSON, and giving a common dialog
 * with no buttons a default button. It also checks that the envelope pop fragment appears only
 * when there is content, and that receive-message switches are tracked.
 */
package com.didi.sdk.business.core.dispatch.util

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.message.DmcDiPushListener
import com.didi.sdk.business.api.message.envelope.MessageEnvelope
import com.didi.sdk.business.core.dispatch.component.DispatchPopFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.core.close
import com.didi.sdk.business.core.omegaEvents
import com.didi.sdk.business.core.openPage
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class DispatchTest {
    private lateinit var page: ActivityController<FragmentActivity>

    @Before
    fun setUp() {
        page = openPage()
    }

    @After
    fun tearDown() {
        page.close()
    }

    // Built from a bare JSONObject, the envelope's body holds only exceptionInfo; the listener
    // supplies the DispatchDmcData.Data body type.
    private fun hookInfo(exceptionInfo: String) = DispatchDialogHelper.getDmcHookInfo(MessageEnvelope(
        JSONObject().put("exceptionInfo", exceptionInfo), object : DmcDiPushListener<DispatchDmcData.Data> {
            override fun getTargetMsgTypes() = intArrayOf()
            override fun onReceived(dmcMsg: MessageEnvelope<DispatchDmcData.Data>) {}
        }))

    private fun popShown(content: String?): Boolean {
        // null stays null, while any string, including the empty one, becomes PopInfo content
        // through Gson.
        val info = content?.let { Gson().fromJson("""{"content":"$it"}""", DispatchDmcData.PopInfo::class.java) }
        DispatchDialogHelper.showEnvelopeDialog(page.get().supportFragmentManager, page.get(), info)
        page.get().fragmentManager.executePendingTransactions()
        // A DispatchPopFragment registered under its tag after pending transactions run counts as
        // shown.
        return page.get().fragmentManager.findFragmentByTag("DispatchPopFragment") is DispatchPopFragment
    }

    @Test
    fun hookInfoIsParsedFromExceptionInfo() {
        assertEquals("Busy", hookInfo("""{"hookInfo":{"title":"Busy"}}""")!!.title)
        // Text that is not JSON yields null rather than an exception.
        assertNull(hookInfo("{not json"))
    }

    @Test
    fun commonDialogGetsKnowButtonWhenItHasNone() {
        val info = DialogInfo().apply { title = "Busy" }
        DispatchDialogHelper.showCommonDialog(page.get(), info)
        shadowOf(getMainLooper()).idle()
        val button = info.button.single()
        // The added button reads Got it, is highlighted and has type 2.
        assertEquals(listOf("Got it", true, 2), listOf(button.text, button.is_highlight, button.type))
        assertEquals("Busy", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun envelopeDialogShowsOnlyWithContent() {
        assertFalse(popShown(null) || popShown(""))
        assertTrue(popShown("A red envelope"))
    }

    @Test
    fun receiveSwitchLeavesOutEmptyCurrentKeys() {
        DispatchOmegaReporter.reportReceiveMsgSwitch("d1", 2, 0, "", null)
        DispatchOmegaReporter.reportReceiveMsgSwitch("d2", 2, 1, "d1", 3)
        val (first, second) = omegaEvents()
        // With an empty current id and a null status, the current_ keys are left out; the second
        // call, with d1 and 3, includes both.
        assertTrue(first.startsWith("hh_receive_msg_sw ") && "dispatch_id=d1" in first && "current_" !in first)
        assertTrue("current_dispatch_id=d1" in second && "current_dispatch_status=3" in second)
    }
}
