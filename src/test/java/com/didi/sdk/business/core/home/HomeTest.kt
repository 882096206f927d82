/*
 * Covers pieces of the home screen. NewMsgViewHolder and PlatformRulesViewHolder bind items of
 * their own type and reject others, silently in release and with IllegalStateException once the
 * app is debuggable. It also checks the SFC guide dialog, the message-centre config builders and
 * the mode error messages. tearDown clears the debuggable flag because a test sets it on the
 * shared application.
 */
package com.didi.sdk.business.core.home

import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.viewholder.msgnew.NewMsgViewHolder
import com.didi.sdk.business.core.home.component.viewholder.platformrules.PlatformRulesViewHolder
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.component.widgets.sfcguide.SFCGuideDialog
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.modesettings.api.constants.ModeRefreshError
import com.didi.sdk.business.core.msg.api.config.IBusinessFunction
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.close
import com.didi.sdk.business.core.omegaEvents
import com.didi.sdk.business.core.openPage
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        app.applicationInfo.flags = app.applicationInfo.flags and FLAG_DEBUGGABLE.inv()
    }

    /**
     * Minimal ItemData carrying a view type and a payload, the shape both holders bind.
     */
    private fun item(itemType: Int, itemData: Any?) = object : HomeItemViewType.ItemData {
        override val type = itemType
        override val data = itemData
    }

    /**
     * Binding a normal message card reaches performButtonClick here, which records the message and
     * runs both the bottom and the card actions.
     */
    class MsgHolder(view: View) : NewMsgViewHolder(view) {
        var bound: HomeMsg? = null
        override fun performButtonClick(msgHH: HomeMsg) {
            bound = msgHH
            performBottomClick(msgHH)
            performCardClick(msgHH)
        }
    }

    @Test
    fun messageItemClicksPerformItsActions() {
        val holder = MsgHolder(View(app))
        val msg = HomeMsg().apply {
            mBottomUrl = "https://msg.example/bottom"
            mCardUrl = "https://msg.example/card"
            mStatisticsContent = mapOf("msg_id" to "m1")
        }
        holder.bind(item(HomeItemViewType.ItemViewType.TYPE_MSG_CARD_NORMAL, msg), 0)
        assertSame(msg, holder.bound)
        // Each action starts an activity for its URL; the two are compared as a set because their
        // order is not fixed.
        val opened = List(2) { shadowOf(app).nextStartedActivity.dataString }
        assertEquals(setOf("https://msg.example/bottom", "https://msg.example/card"), opened.toSet())
        // Each action also logs an analytics event prefixed home that carries msg_id m1.
        assertEquals(2, omegaEvents().count { it.startsWith("home ") && "msg_id=m1" in it })
    }

    @Test
    fun platformRulesHolderShowsServInfo() {
        val view = PlatformRulesViewHolder.build(FrameLayout(app)).apply { bind(item(HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES, HomePageInfo.ServInfo("Rules", "No cancelling")), 0) }
            .itemView as HomePlatformRulesView
        assertEquals("Rules/No cancelling", "${view.titleView.text}/${view.contentView.text}")
    }

    @Test
    fun holdersRejectOtherTypesInDebug() {
        val msgHolder = MsgHolder(View(app))
        val rulesHolder = PlatformRulesViewHolder.build(FrameLayout(app))
        // Outside debug, mismatched types are ignored: nothing is bound and the title stays empty.
        msgHolder.bind(item(HomeItemViewType.ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE, HomeMsg()), 0)
        rulesHolder.bind(item(HomeItemViewType.ItemViewType.TYPE_HOME_CARD, HomePageInfo.ServInfo("Other")), 0)
        assertNull(msgHolder.bound)
        assertEquals("", (rulesHolder.itemView as HomePlatformRulesView).titleView.text.toString())
        // With FLAG_DEBUGGABLE set, the same mismatch, or a rules item with null data, throws
        // IllegalStateException.
        app.applicationInfo.flags = app.applicationInfo.flags or FLAG_DEBUGGABLE
        assertTrue(runCatching { msgHolder.bind(item(HomeItemViewType.ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE, HomeMsg()), 0) }.exceptionOrNull() is IllegalStateException)
        assertTrue(runCatching { rulesHolder.bind(item(HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES, null), 0) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun sfcGuideShowsFullScreenUntilIKnow() {
        val page = openPage()
        var known = 0
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            override fun onClickIKnown() {
                known++
            }
        })
        val manager = page.get().fragmentManager
        manager.executePendingTransactions()
        shadowOf(getMainLooper()).idle()
        val dialog = manager.findFragmentByTag("SFCGuideDialog") as SFCGuideDialog
        assertFalse(dialog.isCancelable)
        val content = dialog.dialog!!.findViewById<View>(R.id.fl_content)
        // Although the dialog is full screen, its content starts no higher than the status bar
        // height.
        assertTrue(IntArray(2).also { content.getLocationOnScreen(it) }[1] >= statusBarHeight())
        dialog.dialog!!.findViewById<View>(R.id.btn_i_known).performClick()
        manager.executePendingTransactions()
        assertEquals(1, known)
        // One click calls the listener once and removes the fragment found by its tag.
        assertNull(manager.findFragmentByTag("SFCGuideDialog"))
        page.close()
    }

    @Test
    fun messageCentreConfigAndModeErrorsBuild() {
        val function = object : IBusinessFunction {}
        val built = MsgCenterConfig.Builder().businessFunction(function).build()
        val dsl = MsgCenterConfig.build { businessFunction(function) }
        // The builder and DSL forms carry the same function instance, and msgData stays null when
        // it is not set.
        assertTrue(built.businessFunction === function && dsl.businessFunction === function && dsl.msgData == null)
        // Codes 1, 2 and 3 each map to their own message, and 0 maps to the last one listed.
        assertEquals(listOf("未获取到定位信息", "网络请求异常", "业务接口异常", "其他异常"), listOf(1, 2, 3, 0).map(ModeRefreshError::convertToMsg))
    }
}
