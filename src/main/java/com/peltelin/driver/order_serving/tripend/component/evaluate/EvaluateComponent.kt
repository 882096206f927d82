/*
 * A ConstraintLayout widget that shows a trip-end evaluation block: a title, a row of answer
 * options in a shared container, and a detail entrance link. Callers first pass the activity,
 * order id, travel id and scene through initGlobalData, then render either questionnaire data with
 * refreshQuestionEvaluateView or satisfaction data with refreshEvaluateView and
 * refreshEvaluateDetailEntrance. Tapping an option either uploads a questionnaire answer or opens
 * EvaluateDialog or SatisfactionDialog. Closing or submitting those dialogs calls
 * refreshEvaluateData, which fetches trip detail again and redraws. The click handlers dereference
 * mOid and mActivity with !!, so initGlobalData must run with non-null values before any tap.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.api.LogHelper
import com.didi.sdk.business.view.DialogShowHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ClickUtil
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.ToastHelper
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionnaireRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialog
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.SatisfactionDialog
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

/**
 * Trip end evaluate component
 */
class EvaluateComponent : ConstraintLayout {

    /**
     * Maps view ids to views found through findViewByIdCached; entries stay until clearViewCache,
     * so a cached view keeps being returned even after it leaves the hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private lateinit var mRootView: View
    private lateinit var mTvEvaluateTitle: KfTextView
    private lateinit var mContentContainer: LinearLayout
    private lateinit var mDetailEntrance: KfTextView

    /**
     * Used for the fragment manager that shows dialogs and as the host for the loading indicator.
     */
    private var mActivity: FragmentActivity? = null
    private var mOid: String? = null
    private var mTravelId: String? = null
    /**
     * Turned into two boolean flags for the trip detail request in refreshEvaluateData.
     */
    private var mScene = 0

    /**
     * Last satisfaction data seen, written by refreshEvaluateDetailEntrance and
     * refreshEvaluateData; the entrance click listener reads this field at click time, so a later
     * refresh changes what an existing listener opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null

    /**
     * Every constructor inflates the layout, so the view fields are ready before any refresh call.
     */
    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initGlobalView()
    }

    /**
     * Initialize global view for evaluate component
     */
    private fun initGlobalView() {
        // With attachToRoot true the layout is added as a child of this component and inflate
        // returns this component, so the lookups below search inside it.
        mRootView = LayoutInflater.from(context)
                .inflate(R.layout.hh_main_view_component_evaluate, this, true)
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Initialize global data for evaluate component
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        // Only stores values; nothing is redrawn until a refresh method is called.
        this.mActivity = activity
        this.mOid = oid
        this.mTravelId = travelId
        this.mScene = scene
    }

    /**
     * Refresh questionnaire
     */
    fun refreshQuestionEvaluateView(isAutoRun: Boolean, questionnaireList: List<FeedbackQuestionnaire>, index: Int) {
        // An index past the end ends the recursive walk through the list.
        if (index >= questionnaireList.size) {
            return
        }

        val dataQuestion = questionnaireList[index]
        mTvEvaluateTitle.text = dataQuestion.questionBody
        // Only answers whose answerIsChosen equals the question's questionAnswerStatus are shown;
        // for example status 1 with answers chosen as 0, 1, 0 shows only the middle answer,
        // disabled.
        val cachedStatus = dataQuestion.questionAnswerStatus

        // Title and container are shared, so only one question is on screen at a time.
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (dataItem in dataQuestion.answerList) {
            if (dataItem == null) {
                continue
            }
            if (cachedStatus == dataItem.answerIsChosen) {
                val contentView = EvaluateContentView(mContentContainer.context)
                // Width 0 with weight 1 splits the row evenly among the shown answers.
                contentView.layoutParams = LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                contentView.setOid(mOid)
                contentView.bindQuestion(cachedStatus,
                        dataItem.answerState,
                        dataItem.answerText,
                        dataQuestion.questionId)
                contentView.setContentText(dataItem.answerText)
                if (cachedStatus == 1) {
                    contentView.isEnabled = false
                    mContentContainer.addView(contentView)
                    // For an answered question in auto-run mode the next question is rendered at
                    // once, replacing the title and container, so the walk moves forward past
                    // answered questions.
                    if (isAutoRun) {
                        refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                    }
                } else {
                    contentView.isEnabled = true
                    contentView.setOnClickListener(View.OnClickListener { v ->
                        if (ClickUtil.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        // Requires a non-null order id from initGlobalData, or this throws.
                        QuestionnaireRequest().upload(
                                mOid!!,
                                dataQuestion.questionId,
                                dataQuestion.questionBody,
                                dataQuestion.questionStage,
                                dataItem.answerState,
                                dataItem.answerText,
                                object : NetRequestCallback<BaseNetResponse> {
                                    override fun onReceiveResponse(requestTag: String?, result: BaseNetResponse?) {
                                        // The local model is marked answered before redrawing.
                                        // This question is rendered first, then the next one
                                        // replaces it; if index + 1 is past the end, the answered
                                        // question stays shown with its chosen answer disabled.
                                        dataItem.answerIsChosen = 1
                                        dataQuestion.questionAnswerStatus = 1
                                        refreshQuestionEvaluateView(false, questionnaireList, index)
                                        refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                                    }

                                    override fun onReceiveError(requestTag: String?, netError: BaseNetResponse?) {
                                        // The model is left unchanged on failure, so the option
                                        // stays clickable for another try.
                                        LogHelper.getInstance().log("fail to upload feedback question data")
                                    }
                                })
                    })
                    mContentContainer.addView(contentView)
                }
            }
        }
    }

    /**
     * Refresh evaluate detail entrance
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        val noChangeText = StringUtil.isEmpty(evaluateInfo.feedbackChangeText)
        // The entrance is hidden when there is no change text or no satisfaction data.
        if (noChangeText || feedbackSatisfaction == null) {
            mDetailEntrance.visibility = View.GONE
        } else {
            mDetailEntrance.visibility = View.VISIBLE
            mDetailEntrance.text = evaluateInfo.feedbackChangeText
            mDetailEntrance.setOnClickListener(View.OnClickListener { v ->
                if (ClickUtil.isFastDoubleClick()) {
                    return@OnClickListener
                }
                // Checked at click time against the current field, not the data passed in.
                if (StringUtil.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                    return@OnClickListener
                }
                // isReplied 0 opens SatisfactionDialog, whose submit reloads data; isReplied 1
                // opens EvaluateDialog for the chosen item; any other value does nothing.
                if (feedbackSatisfaction != null && feedbackSatisfaction!!.isReplied == 0) {
                    val satisfactionDialog = SatisfactionDialog()
                    val bundle = Bundle()
                    bundle.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                    bundle.putString("order_id", mOid)
                    satisfactionDialog.arguments = bundle
                    satisfactionDialog.setSubmitCommitListener(object : SubCommitListener {
                        override fun onSubmitCommit() {
                            refreshEvaluateData()
                        }
                    })
                    DialogShowHelper.getInstance().show(mActivity!!.supportFragmentManager, satisfactionDialog, 0)
                } else if (feedbackSatisfaction != null && feedbackSatisfaction!!.isReplied == 1) {
                    // Defaults to the first item, so the collection must be non-empty; the loop
                    // then prefers the first item whose isChosen equals 1.
                    var chosenItem = feedbackSatisfaction!!.contentEvaluateCollection[0]
                    for (sItem in feedbackSatisfaction!!.contentEvaluateCollection) {
                        if (sItem.isChosen == feedbackSatisfaction!!.isReplied) {
                            chosenItem = sItem
                            break
                        }
                    }
                    showEvaluateDialog(feedbackSatisfaction!!.isReplied, chosenItem)
                }
            })
        }
    }

    /**
     * Refresh evaluate
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        // Items are shown only when isChosen equals isReplied: unreplied data shows its unchosen
        // options as tappable choices, replied data shows the chosen result.
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate

        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }

        for (dataItem in feedbackSatisfaction.contentEvaluateCollection) {
            if (dataItem == null) {
                continue
            }
            if (dataItem.isChosen != feedbackSatisfaction.isReplied) {
                continue
            }
            val contentView = EvaluateContentView(mContentContainer.context)
            contentView.layoutParams = LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            // Binds the state and the unchosen icon URL in both modes; only text, color and click
            // behavior differ below.
            contentView.bindSatisfaction(dataItem.stateEvaluate, dataItem.iconUnchoseUrl)

            if (feedbackSatisfaction.isReplied == 0) {
                contentView.setContentText(dataItem.iconText)
                contentView.setContentColor(R.color.color_333333)
                contentView.setOnClickListener(View.OnClickListener { v ->
                    if (ClickUtil.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, dataItem)

                    // 上报点击
                    EvaluateTracker.track(dataItem.stateEvaluate)
                })
                // While unreplied the entrance is hidden, since the options themselves open the
                // dialog.
                mDetailEntrance.visibility = View.GONE
            } else {
                contentView.setContentText(dataItem.explainText)
                // State 3 gets color_FA6528 and every other state color_FE2D21.
                contentView.setContentColor(if (dataItem.stateEvaluate == 3)
                    R.color.color_FA6528
                else
                    R.color.color_FE2D21)
                // This replaces any listener set by refreshEvaluateDetailEntrance; with several
                // shown items, the last one processed decides what the entrance opens.
                mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                mDetailEntrance.setOnClickListener(View.OnClickListener { v ->
                    if (ClickUtil.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, dataItem)
                    // Needs a non-null activity for its resources, or this throws.
                    ToastHelper.showToast(mActivity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                })
                mDetailEntrance.visibility = View.VISIBLE
            }
            mContentContainer.addView(contentView)
        }
    }

    /**
     * Show evaluate dialog
     */
    private fun showEvaluateDialog(isEvaluate: Int,
                                   content: ContentEvaluate) {
        // The dialog reads these bundle keys as its arguments.
        val evaluateDialog = EvaluateDialog()
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", content)
        bundle.putString("order_id", mOid)
        evaluateDialog.arguments = bundle
        // Dismissal always reloads data, whether or not the user submitted anything.
        evaluateDialog.setDismissCallback { refreshEvaluateData() }
        DialogShowHelper.getInstance().show(mActivity!!.supportFragmentManager, evaluateDialog, 0)
    }

    /**
     * Refresh evaluate
     */
    fun refreshEvaluateData() {
        // No request without an order id; the !! on mOid below depends on this check.
        if (StringUtil.isEmpty(mOid)) {
            return
        }
        // Loading is dismissed in both callbacks, so it never stays shown after the request
        // completes.
        LoadingHelper.getInstance().showLoading(mActivity)
        // Scene 3 sends true, true; scene 1 sends false, false; scene 0 sends true, false.
        TripDetailRequest().fetch(
                mOid!!, mTravelId,
                mScene != 1,
                mScene == 3,
                object : NetRequestCallback<NTripDetailResponse> {
                    override fun onReceiveResponse(requestTag: String?, result: NTripDetailResponse?) {
                        LoadingHelper.getInstance().dismissLoading()
                        if (result != null && result.data != null) {
                            val evaluateData = result.data.evaluateInfo
                            if (evaluateData != null) {
                                // Without a questionnaire the satisfaction view is redrawn; with
                                // one, only the field is updated so the entrance click uses fresh
                                // data while the questionnaire stays on screen. A null result or
                                // missing evaluateInfo leaves everything as is.
                                if (evaluateData.feedbackQuestionnaireList == null || evaluateData
                                                .feedbackQuestionnaireList.isEmpty()) {
                                    refreshEvaluateView(evaluateData.feedbackSatisfaction)
                                } else {
                                    feedbackSatisfaction = evaluateData.feedbackSatisfaction
                                }
                            }
                        }
                    }

                    override fun onReceiveError(requestTag: String?, netError: BaseNetResponse) {
                        LoadingHelper.getInstance().dismissLoading()
                    }
                })
    }

    /**
     * Clear view cache
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Find view by id
     */
    fun findViewByIdCached(id: Int): View? {
        // Only non-null lookups are cached, so an id that is not found is searched again on the
        // next call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
