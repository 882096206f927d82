/*
 * Drives EvaluateComponent inside a real FragmentActivity against a LocalServer; setUp gives it
 * order o1 and travel id t1, which later requests are expected to carry. Tests feed questionnaire
 * or satisfaction data straight into the refresh methods and read back the title and the
 * EvaluateContentView children. They click through the double-click guard and find the dialogs the
 * component opens by fragment tag. Dismissing EvaluateDialog or submitting SatisfactionDialog is
 * expected to refetch /dGetTripDetail behind a loading dialog.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.LocalServer
import com.didi.sdk.tools.utils.ClickUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.*
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire.Answer
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.*
import org.junit.After
import org.junit.Assert.*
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
        // Every child of the content container is cast to EvaluateContentView, so any other child
        // type fails the test.
        return (0 until content.childCount).map { content.getChildAt(it) as EvaluateContentView }
    }
    private fun texts() = items().map { it.text.toString() }
    /**
     * The last argument is the text plus !, so a chosen item in a replied survey shows as Bad!
     * rather than Bad.
     */
    private fun item(chosen: Int, state: Int, text: String) = ContentEvaluate(chosen, state, null, text, "$text!")

    /** Clicks once the double-click guard lets a click through (its clock restarts per test). */
    private fun click(view: View) {
        // Each pass moves the main-looper clock on a second until ClickUtil stops reporting a fast
        // double click, then one more second passes before the click.
        while (ClickUtil.isFastDoubleClick()) shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun dialog(tag: String): android.app.Fragment {
        // Idling first lets the pending fragment transaction commit, so findFragmentByTag can see
        // the dialog.
        shadowOf(getMainLooper()).idle()
        return activity.fragmentManager.findFragmentByTag(tag)
    }

    /** The dialog's evaluated flag and the state of the item it shows. */
    private fun shownEvaluate() = (dialog("EvaluateDialog") as EvaluateDialog).arguments.let {
        // Returns a pair: is_evaluated from the dialog arguments, and the state of the
        // ContentEvaluate it was given.
        it.getInt("is_evaluated") to (it.getSerializable("data_evaluate") as ContentEvaluate).stateEvaluate
    }

    /** Takes the refetch and waits for its loading to be dismissed. */
    private fun awaitRefetch() {
        assertEquals("/dGetTripDetail", server.next().path)
        // Also true when no dialog exists at all, since a null isShowing is not equal to true.
        server.awaitMain { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    @Test
    fun questionnaireSkipsAnsweredQuestionAndUploadsTheTappedAnswer() {
        // The first question counts as already answered and must be skipped; the null answer in
        // the second is dropped, leaving Yes and Late.
        val answered = FeedbackQuestionnaire("q1", "Route fine?", 1, 1, listOf(Answer(1, "Yes", 1), Answer(2, "No", 0)))
        val open = FeedbackQuestionnaire("q2", "On time?", 2, 0, listOf(null, Answer(1, "Yes", 0), Answer(2, "Late", 0)))
        component.refreshQuestionEvaluateView(true, listOf(answered, open), 0)
        assertEquals("On time?", title())
        assertEquals(listOf("Yes", "Late"), texts())
        assertTrue(items().all { it.isEnabled })

        click(items()[1])
        // Tapping Late, answer id 2, uploads answer_state 2 for q2 on order o1.
        val hit = server.next()
        assertEquals(listOf("/dUploadQuestionnaire", "o1", "q2", "2"),
                listOf(hit.path, hit.params["oid"], hit.params["question_id"], hit.params["answer_state"]))
        // After the reply only the chosen answer stays, disabled, under the same title.
        server.awaitMain { items().size == 1 }
        assertEquals(listOf("Late"), texts())
        assertFalse(items()[0].isEnabled)
        assertEquals("On time?", title())
    }

    @Test
    fun unrepliedSatisfactionOpensEvaluateDialogWhoseDismissRefetches() {
        component.refreshEvaluateView(FeedbackSatisfaction("How was it?", 0, listOf(item(0, 1, "Good"), item(0, 3, "Bad"))))
        assertEquals("How was it?", title())
        assertEquals(listOf("Good", "Bad"), texts())
        // Unchosen items in an unreplied survey use color_333333, and the detail entrance stays
        // hidden.
        assertEquals(activity.getColor(R.color.color_333333), items()[0].currentTextColor)
        assertEquals(View.GONE, detail().visibility)

        click(items()[1])
        // Clicking Bad opens EvaluateDialog with is_evaluated 0 and that item's state 3.
        assertEquals(0 to 3, shownEvaluate())
        (dialog("EvaluateDialog") as EvaluateDialog).dismiss()
        awaitRefetch()
    }

    @Test
    fun repliedSatisfactionShowsChosenExplanationsAndDetailOpensEvaluateDialog() {
        val satisfaction = FeedbackSatisfaction("Rated", 1, listOf(item(0, 1, "Good"), item(1, 3, "Bad"), item(1, 2, "Rude")))
        component.refreshEvaluateView(satisfaction)
        // A replied survey shows only the chosen items, by their explanation text; state 3 gets
        // color_FA6528 and state 2 gets color_FE2D21.
        assertEquals(listOf("Bad!", "Rude!"), texts())
        assertEquals(activity.getColor(R.color.color_FA6528), items()[0].currentTextColor)
        assertEquals(activity.getColor(R.color.color_FE2D21), items()[1].currentTextColor)
        assertEquals(View.VISIBLE, detail().visibility)
        // With no entrance text supplied yet, the default hh_main_review_evaluate_detail string is
        // shown.
        assertEquals(activity.getString(R.string.hh_main_review_evaluate_detail), detail().text.toString())

        component.refreshEvaluateDetailEntrance(EvaluateInfo(satisfaction, "See details", null))
        click(detail())
        // For a replied survey the dialog opens with is_evaluated 1 and the first chosen item's
        // state 3.
        assertEquals(1 to 3, shownEvaluate())
    }

    @Test
    fun detailEntranceOpensSatisfactionDialogWhoseSubmitRefetches() {
        val unreplied = FeedbackSatisfaction("How was it?", 0, listOf(item(0, 1, "Good")))
        // A null entrance text hides the entrance; any text shows it as given.
        component.refreshEvaluateDetailEntrance(EvaluateInfo(unreplied, null, null))
        assertEquals(View.GONE, detail().visibility)
        component.refreshEvaluateDetailEntrance(EvaluateInfo(unreplied, "Change rating", null))
        assertEquals(View.VISIBLE, detail().visibility)
        assertEquals("Change rating", detail().text.toString())

        click(detail())
        val view = dialog("SatisfactionDialog").view
        // Choosing the first option, Good with state 1, and then submitting posts state_evaluate
        // 1.
        click(view.findViewById<LinearLayout>(R.id.dialog_satisfaction_content).getChildAt(0))
        view.findViewById<View>(R.id.dialog_satisfaction_submit).performClick()
        val submit = server.next()
        assertEquals("/dSubmitEvaluate" to "1", submit.path to submit.params["state_evaluate"])
        awaitRefetch()
    }

    @Test
    fun refreshEvaluateDataShowsFetchedSatisfactionUnderLoading() {
        component.initGlobalData(activity, "", 2, "t1")
        component.refreshEvaluateData()
        // With an empty order id no request is made and no loading dialog appears.
        assertNull(ShadowDialog.getLatestDialog())

        server.replies["/dGetTripDetail"] = 200 to """{"errno":0,"data":{"evaluate_info":{"feedback_satisfaction":
            {"title_evaluate":"How was it?","is_replied":0,"content_evaluate_collection":[{"is_chosen":0,"icon_text":"Good"}]}}}}"""
        component.initGlobalData(activity, "o1", 2, "t1")
        component.refreshEvaluateData()
        val hit = server.next()
        assertEquals(listOf("o1", "t1"), listOf(hit.params["oid"], hit.params["travel_id"]))
        // The title is awaited first; the loading dialog shown for the fetch must then end up
        // dismissed.
        server.awaitMain { title() == "How was it?" }
        val loading = ShadowDialog.getLatestDialog()
        server.awaitMain { !loading.isShowing }
        assertTrue(shadowOf(loading).hasBeenDismissed())
        assertEquals(listOf("Good"), texts())
        // Exactly one fetch was sent, the one for the valid order id.
        assertTrue(server.hits.isEmpty())
    }
}
