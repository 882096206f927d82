/*
 * Builds one equal-width EvaluateContentView for each item of the data_feedbackSatisfaction
 * argument into a row and lets exactly one be selected. The item click listeners share the local
 * chosen view with the submit listener. Submit stays disabled until the driver picks an item. It
 * then sends that item's stateEvaluate with order_id and no comment.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateSubmitRequest

/**
 * Asks an unreplied satisfaction: the driver picks one item and submits it; on success the listener
 * is told and the dialog closes.
 */
class SatisfactionDialog : DialogFragment() {

    private var submitCommitListener: SubCommitListener? = null

    fun setSubmitCommitListener(listener: SubCommitListener) {
        submitCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.hh_main_dialog_satisfaction, container, false)
        // Missing or mistyped data gives a null satisfaction: an empty title and no items, so
        // submit can never be enabled.
        val satisfaction = arguments?.getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        val oid = arguments?.getString("order_id")
        val content = root.findViewById<LinearLayout>(R.id.dialog_satisfaction_content)
        val submit = root.findViewById<View>(R.id.dialog_satisfaction_submit)
        root.findViewById<TextView>(R.id.dialog_satisfaction_title).text = satisfaction?.titleEvaluate
        var chosen: EvaluateContentView? = null
        // Starts disabled, so submit cannot be tapped before a choice is made.
        submit.isEnabled = false
        for (item in satisfaction?.contentEvaluateCollection.orEmpty()) {
            val view = EvaluateContentView(content.context)
            // Width 0 with weight 1 gives each item an equal share: with three items, each takes a
            // third of the row.
            view.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            view.bindSatisfaction(item.stateEvaluate, item.iconUnchoseUrl)
            view.setContentText(item.iconText)
            view.setContentColor(R.color.color_333333)
            // Deselects the previous pick before selecting this one, so only one item is ever
            // selected; tapping the same view again leaves it selected.
            view.setOnClickListener {
                chosen?.isSelected = false
                view.isSelected = true
                chosen = view
                submit.isEnabled = true
            }
            content.addView(view)
        }
        submit.setOnClickListener {
            // Guards against a tap with no pick; the early return leaves the button state as it
            // is.
            val state = chosen?.stateEvaluate ?: return@setOnClickListener
            submit.isEnabled = false
            EvaluateSubmitRequest().submit(oid, state, null, object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(requestTag: String?, result: BaseNetResponse?) {
                    // The listener is told first, then the dialog closes; dismissAllowingStateLoss
                    // copes with a reply that arrives after the state is saved.
                    submitCommitListener?.onSubmitCommit()
                    dismissAllowingStateLoss()
                }

                override fun onReceiveError(requestTag: String?, netError: BaseNetResponse?) {
                    // Enabled again so the same pick can be sent again; the selection is kept.
                    submit.isEnabled = true
                }
            })
        }
        return root
    }
}
