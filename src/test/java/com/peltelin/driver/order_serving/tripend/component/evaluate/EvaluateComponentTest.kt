package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.LocalServer
import com.didi.sdk.tools.utils.ClickUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire.Answer
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialog
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.SatisfactionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {

    private lateinit var server: LocalServer
    private lateinit var activity: FragmentActivity
    private lateinit var component: EvaluateComponent

    @Before
    fun setUp() {
        server = LocalServer()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        component = EvaluateComponent(activity)
        activity.setContentView(component)
        component.initGlobalData(activity, "o1", 2, "t1")
    }

    @After
    fun tearDown() = server.close()

    private fun title() = component.findViewById<TextView>(R.id.component_tv_evaluate_title).text.toString()
    private fun detail() = component.findViewById<TextView>(R.id.component_tv_toDetail)
    private fun items(): List<EvaluateContentView> {
        val content = component.findViewById<LinearLayout>(R.id.component_container_evaluate_content)
        return (0 until content.childCount).map { content.getChildAt(it) as EvaluateContentView }
    }

    /** Clicks once the double-click guard lets a click through (its clock restarts per test). */
    private fun click(view: View) {
        while (ClickUtil.isFastDoubleClick()) shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Waits for the refetch's loading to be dismissed. */
    private fun awaitLoadingGone() = server.awaitMain { ShadowDialog.getLatestDialog()?.isShowing != true }

    private fun dialog(tag: String): android.app.Fragment? {
        shadowOf(getMainLooper()).idle()
        return activity.fragmentManager.findFragmentByTag(tag)
    }

    @Test
    fun questionnaireSkipsAnsweredQuestionAndUploadsTheTappedAnswer() {
        val answered = FeedbackQuestionnaire("q1", "Route fine?", 1, 1, listOf(Answer(1, "Yes", 1), Answer(2, "No", 0)))
        val open = FeedbackQuestionnaire("q2", "Passenger on time?", 2, 0, listOf(null, Answer(1, "On time", 0), Answer(2, "Late", 0)))
        component.refreshQuestionEvaluateView(true, listOf(answered, open), 0)
        assertEquals("Passenger on time?", title())
        assertEquals(listOf("On time", "Late"), items().map { it.text.toString() })
        assertTrue(items().all { it.isEnabled })

        click(items()[1])
        val hit = server.next()
        assertEquals("/dUploadQuestionnaire", hit.path)
        assertEquals("q2", hit.params["question_id"])
        assertEquals("2", hit.params["answer_state"])
        server.awaitMain { items().size == 1 }
        assertEquals("Late", items()[0].text.toString())
        assertFalse(items()[0].isEnabled)
        assertEquals("Passenger on time?", title())
    }

    @Test
    fun unrepliedSatisfactionOpensEvaluateDialogWhoseDismissRefetches() {
        val satisfaction = FeedbackSatisfaction("How was the trip?", 0,
                listOf(ContentEvaluate(0, 1, null, "Good", "fine"), ContentEvaluate(0, 3, null, "Bad", "poor")))
        component.refreshEvaluateView(satisfaction)
        assertEquals("How was the trip?", title())
        assertEquals(listOf("Good", "Bad"), items().map { it.text.toString() })
        assertEquals(activity.getColor(R.color.color_333333), items()[0].currentTextColor)
        assertEquals(View.GONE, detail().visibility)

        click(items()[1])
        val shown = dialog("EvaluateDialog") as EvaluateDialog
        assertEquals(3, (shown.arguments.getSerializable("data_evaluate") as ContentEvaluate).stateEvaluate)
        assertEquals(0, shown.arguments.getInt("is_evaluated"))
        shown.dismiss()
        val hit = server.next()
        assertEquals("/dGetTripDetail", hit.path)
        assertEquals("o1", hit.params["oid"])
        awaitLoadingGone()
    }

    @Test
    fun repliedSatisfactionShowsChosenExplanationsAndDetailOpensEvaluateDialog() {
        val satisfaction = FeedbackSatisfaction("Your rating", 1, listOf(ContentEvaluate(0, 1, null, "Good", "fine"),
                ContentEvaluate(1, 3, null, "Bad", "Late pickup"), ContentEvaluate(1, 2, null, "Rude", "Impolite")))
        component.refreshEvaluateView(satisfaction)
        assertEquals(listOf("Late pickup", "Impolite"), items().map { it.text.toString() })
        assertEquals(activity.getColor(R.color.color_FA6528), items()[0].currentTextColor)
        assertEquals(activity.getColor(R.color.color_FE2D21), items()[1].currentTextColor)
        assertEquals(View.VISIBLE, detail().visibility)
        assertEquals(activity.getString(R.string.hh_main_review_evaluate_detail), detail().text.toString())

        component.refreshEvaluateDetailEntrance(EvaluateInfo(satisfaction, "See details", null))
        click(detail())
        val shown = dialog("EvaluateDialog") as EvaluateDialog
        assertEquals(1, shown.arguments.getInt("is_evaluated"))
        assertEquals("Late pickup", (shown.arguments.getSerializable("data_evaluate") as ContentEvaluate).explainText)
    }

    @Test
    fun detailEntranceOpensSatisfactionDialogWhoseSubmitRefetches() {
        val unreplied = FeedbackSatisfaction("How was the trip?", 0, listOf(ContentEvaluate(0, 1, null, "Good", "fine")))
        component.refreshEvaluateDetailEntrance(EvaluateInfo(unreplied, null, null))
        assertEquals(View.GONE, detail().visibility)
        component.refreshEvaluateDetailEntrance(EvaluateInfo(unreplied, "Change rating", null))
        assertEquals(View.VISIBLE, detail().visibility)
        assertEquals("Change rating", detail().text.toString())

        click(detail())
        val view = (dialog("SatisfactionDialog") as SatisfactionDialog).view
        click(view.findViewById<LinearLayout>(R.id.dialog_satisfaction_content).getChildAt(0))
        view.findViewById<View>(R.id.dialog_satisfaction_submit).performClick()
        val submit = server.next()
        assertEquals("/dSubmitEvaluate", submit.path)
        assertEquals("1", submit.params["state_evaluate"])
        assertEquals("/dGetTripDetail", server.next().path)
        awaitLoadingGone()
    }

    @Test
    fun refreshEvaluateDataShowsFetchedSatisfactionUnderLoading() {
        server.replies["/dGetTripDetail"] = 200 to """{"errno":0,"data":{"evaluate_info":{"feedback_satisfaction":
            {"title_evaluate":"How was the trip?","is_replied":0,"content_evaluate_collection":[{"is_chosen":0,"state_evaluate":1,"icon_text":"Good"}]}}}}"""
        component.refreshEvaluateData()
        shadowOf(getMainLooper()).idle()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        val hit = server.next()
        assertEquals("t1", hit.params["travel_id"])
        server.awaitMain { title() == "How was the trip?" && !loading.isShowing }
        assertEquals(listOf("Good"), items().map { it.text.toString() })
    }

    @Test
    fun emptyOrderIdFetchesNothing() {
        component.initGlobalData(activity, "", 2, "t1")
        component.refreshEvaluateData()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(300)
        assertTrue(server.hits.isEmpty())
        assertNull(ShadowDialog.getLatestDialog())
    }
}
