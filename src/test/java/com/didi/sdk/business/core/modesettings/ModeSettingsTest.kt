/*
 * Tests two mode-settings pieces. InterceptDialogWithCheckBox calls its init callback once its
 * views exist, hides the message view, and adds a top margin to the button group when its buttons
 * are refreshed. ModeSettingPresenter ignores its close and confirm listeners while busy.
 */
package com.didi.sdk.business.core.modesettings

import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.close
import com.didi.sdk.business.core.openPage
import com.didi.sdk.business.core.modesettings.dest.dialog.InterceptDialogWithCheckBox
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse
import com.didi.sdk.business.core.modesettings.view.fragment.ModeSettingPresenter
import com.didi.sdk.business.core.modesettings.view.fragment.ModeSettingView
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class ModeSettingsTest {

    @Test
    fun interceptDialogHidesMessageAndSetsButtonMargin() {
        val page = openPage()
        val info = DialogInfo().apply { title = "Switch mode"; content = "Hidden"; button = listOf(DialogInfo.DialogButtonInfo()) }
        val dialog = InterceptDialogWithCheckBox(info)
        var initialised: InterceptDialogWithCheckBox? = null
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                initialised = dialog
            }
        })
        dialog.show(page.get().supportFragmentManager, "intercept")
        // Running the pending transactions creates the dialog's views, which is what fires the
        // init callback.
        page.get().fragmentManager.executePendingTransactions()
        assertSame(dialog, initialised)
        // The content text stays hidden even though DialogInfo supplies it.
        assertEquals(View.GONE, dialog.getMsgView()!!.visibility)
        fun margin() = (dialog.getButtonGroup()!!.layoutParams as LinearLayout.LayoutParams).topMargin
        assertEquals(0, margin())
        // Refreshing the buttons with both flags true raises the top margin from 0 to the _34_dp
        // dimension.
        dialog.refreshButtonViews(info.button, true, true)
        assertEquals(dialog.resources.getDimensionPixelSize(R.dimen._34_dp), margin())
        page.close()
    }

    @Test
    fun presenterClosesAndConfirmsUnlessBusy() {
        val clicks = mutableMapOf<String, View.OnClickListener>()
        val calls = mutableListOf<String>()
        val view = object : ModeSettingView {
            override fun setOnCloseClickListener(listener: View.OnClickListener) { clicks["close"] = listener }
            override fun setOnConfirmClickListener(listener: View.OnClickListener) { clicks["confirm"] = listener }
            override fun dismiss() { calls.add("dismiss") }
            override fun confirm() { calls.add("confirm") }
        }
        // Registered on the ModeSettingsManager object, so the closed call lands in the same list,
        // between dismiss and confirm.
        ModeSettingsManager.addOnClosedListener { calls.add("closed") }
        val presenter = ModeSettingPresenter(RuntimeEnvironment.getApplication(), view)
        presenter.bindData(ListenModeResponse())
        presenter.setBusy(true)
        // While busy, clicks are dropped entirely: no dismiss, closed or confirm.
        clicks.values.forEach { it.onClick(null) }
        assertTrue(calls.isEmpty())
        presenter.setBusy(false)
        clicks.values.forEach { it.onClick(null) }
        // The map keeps insertion order with close first, so close yields dismiss then closed, and
        // confirm yields confirm.
        assertEquals(listOf("dismiss", "closed", "confirm"), calls)
    }
}
