/*
 * Checks how CommonInterceptProcessor.handleIntercept dispatches an InterceptParam by its model's
 * type against an open FragmentActivity. Type 2 shows a dialog whose button clicks reach the
 * param's listener, type 4 opens the interrupt URL, type 5 reports face verification through its
 * callback, and type 7 shows a dialog. Unknown types, missing model parts or a finishing page make
 * it return false.
 */
package com.didi.sdk.business.core.carstatus.common

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.carstatus.api.boom.IOrderBoomInterceptBizController
import com.didi.sdk.business.core.carstatus.api.callbacks.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.business.core.carstatus.common.CommonInterceptProcessor.handleIntercept
import com.didi.sdk.business.core.close
import com.didi.sdk.business.core.openPage
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CommonInterceptProcessorTest {
    private lateinit var page: ActivityController<FragmentActivity>

    @Before
    fun setUp() {
        page = openPage()
    }

    @After
    fun tearDown() {
        page.close()
    }

    /**
     * OtherData is attached only when a URL is given, so tests can leave that part of the model
     * out.
     */
    private fun param(type: Int, url: String? = null, info: DialogInfo? = null) = InterceptParam(InterceptModel().apply {
        this.type = type
        dialogInfo = info
        if (url != null) otherData = InterceptModel.OtherData().apply { interruptUrl = url }
    })

    @Test
    fun dialogTypeShowsInterceptDialog() {
        val clicked = mutableListOf<Int>()
        val info = DialogInfo().apply { title = "Stop"; button = listOf(DialogInfo.DialogButtonInfo().apply { text = "OK"; type = 9 }) }
        val param = param(2, info = info)
        param.listener = object : IOrderBoomInterceptBizController.OnDialogListener {
            override fun onButtonClick(type: Int, bundle: Bundle) {
                clicked.add(type)
            }
        }
        assertTrue(handleIntercept(param))
        // Handling sets the dialog info's window style to 1.
        assertEquals(1, info.windowStyle)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        // Once the main looper has run, the listener receives the button's own type, 9.
        assertEquals(listOf(9), clicked)
    }

    @Test
    fun urlTypeOpensInterruptUrl() {
        assertTrue(handleIntercept(param(4, "https://rules.example/stop")))
        assertEquals("https://rules.example/stop", shadowOf(page.get()).nextStartedActivity.dataString)
    }

    @Test
    fun faceAndCalendarTypesAreHandled() {
        val results = mutableListOf<Boolean>()
        val param = param(5, "")
        param.callback = IDiFaceVerifyResultCallback { results.add(it) }
        assertTrue(handleIntercept(param) && handleIntercept(param(7)))
        // For type 5, an empty interrupt URL still counts as handled, and the callback gets false.
        assertEquals(listOf(false), results)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun otherTypesAndMissingPartsAreNotHandled() {
        assertFalse(handleIntercept(null) || handleIntercept(InterceptParam(null)) || handleIntercept(param(6)))
        // Type 5 without OtherData is refused, although type 5 with an empty URL was handled
        // above; type 4 needs a non-empty URL.
        assertFalse(handleIntercept(param(1)) || handleIntercept(param(4, "")) || handleIntercept(param(5)))
        // Once the page is finishing, types 4 and 7, which were handled before, are refused.
        page.get().finish()
        assertFalse(handleIntercept(param(4, "https://rules.example/stop")) || handleIntercept(param(7)))
    }
}
