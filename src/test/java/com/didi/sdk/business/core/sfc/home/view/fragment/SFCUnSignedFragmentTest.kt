/*
 * Robolectric tests for SFCUnSignedFragment hosted in an activity from openPage. setUp commits the
 * fragment at once, keeps its root view and registers a home-container listener that counts
 * refreshes, and tearDown undoes these steps in reverse. Sign info is pushed through the
 * HomeContainerManager singleton, and the fragment's views are checked after each push or click.
 * The manager is process-wide, so tearDown also clears its sign info to keep one test's data out
 * of the next.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.close
import com.didi.sdk.business.core.omegaEvents
import com.didi.sdk.business.core.openPage
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class SFCUnSignedFragmentTest {
    private val home = HomeContainerManager.getInstance()
    private lateinit var page: ActivityController<FragmentActivity>
    private lateinit var root: View
    // Counts onRefreshHome calls: a successful submit must raise it to exactly 1, and a failed one
    // leaves it at 0.
    private var refreshed = 0
    private val container = object : IHomeContainerListener {
        override fun onRefreshHome() {
            refreshed++
        }
    }

    @Before
    fun setUp() {
        page = openPage()
        val fragment = SFCUnSignedFragment.newInstance()
        // commitNow creates the fragment's view before the next line reads it; a plain commit
        // would leave view null and the !! would throw.
        page.get().fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        root = fragment.view!!
        home.registerListener(container)
    }

    @After
    fun tearDown() {
        home.unregisterListener(container)
        // Clears the singleton's sign info so the next test starts with none, which
        // submitWithoutInfoShowsFailureToast depends on.
        home.updateSignInfo(null)
        page.close()
    }

    private fun <T : View> view(id: Int) = root.findViewById<T>(id)

    @Test
    fun pageShowsSignInfoAndSignsOnSubmit() {
        home.updateSignInfo(SFCInfo(SFCInfo.SignAgreementInfo(title = "Carpool agreement", detailText = "Join now",
            infoUrl = "https://sfc.example/info", agreement = SFCInfo.Agreement(agreementId = "a1", agreementVersion = "v2"))))
        assertEquals("Carpool agreement/Join now", "${view<TextView>(R.id.tv_agree_info).text}/${view<TextView>(R.id.submit_button).text}")
        val width = root.resources.displayMetrics.widthPixels
        // The spacer height is the screen width scaled by 958/650 and then by 444/1104, then
        // truncated. For a width of 1080: 1080 × 958 / 650 = 1591.75, and × 444 / 1104 = 640.17,
        // so the height is 640.
        assertEquals((width * 1.0F * 958 / 650 * 444 / 1104).toInt(), view<View>(R.id.space_view).layoutParams.height)
        assertTrue(omegaEvents().any { it.startsWith("hh_sfc_recuit_pg_sw") })
        view<View>(R.id.tv_agree_info).performClick()
        assertEquals("https://sfc.example/info", shadowOf(page.get().application).nextStartedActivity.dataString)
        view<View>(R.id.agree_check).performClick()
        assertEquals(R.drawable.hh_sfc_icon_check_selected, shadowOf(view<ImageView>(R.id.agree_check).drawable).createdFromResId)
        // The check box was ticked just before, so submit must refresh the home once and store the
        // agreement version under its id in the privacy_protocol preferences.
        view<View>(R.id.submit_button).performClick()
        assertEquals(1, refreshed)
        assertEquals("v2", root.context.getSharedPreferences("privacy_protocol", Context.MODE_PRIVATE).getString("a1", null))
        // A second click clears the check box again, so the box toggles both ways.
        view<View>(R.id.agree_check).performClick()
        assertEquals(R.drawable.hh_sfc_icon_check_unselected, shadowOf(view<ImageView>(R.id.agree_check).drawable).createdFromResId)
    }

    @Test
    fun submitWithoutInfoShowsFailureToast() {
        view<View>(R.id.submit_button).performClick()
        // Idles the main looper so any work the click posted runs before the latest toast is read.
        shadowOf(getMainLooper()).idle()
        assertEquals(root.context.getString(R.string.hh_sfc_get_agreement_fail_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(0, refreshed)
        // The scroll view's top margin follows the title bar height pushed through the manager,
        // here 40.
        home.updateTitleBarHeight(40)
        assertEquals(40, (view<View>(R.id.scroll_view).layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }
}
