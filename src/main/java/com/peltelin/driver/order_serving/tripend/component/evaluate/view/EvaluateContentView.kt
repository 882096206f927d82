/*
 * A centered, padded TextView that also carries the ids and states its dialog reads back on click.
 * bindQuestion sets the answer state, question id, accessibility text and selection.
 * bindSatisfaction stores only the state and icon url and leaves selection to the caller. Visible
 * text and colour are set separately through setContentText and setContentColor.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.widget.TextView

/**
 * One answer of a questionnaire question or one satisfaction item; selected once it is the
 * driver's choice.
 */
class EvaluateContentView(context: Context) : TextView(context) {

    /**
     * The setters are private, so these fields change only through setOid and the bind methods.
     */
    var orderId: String? = null
        private set
    var questionId: String? = null
        private set
    var answerState = 0
        private set
    var stateEvaluate = 0
        private set
    var iconUrl: String? = null
        private set

    init {
        gravity = Gravity.CENTER
        // 12dp in pixels, truncated: a density of 2.75 gives 33.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    fun setOid(oid: String?) {
        orderId = oid
    }

    /** status is the question's answer status: 1 when this answer is the chosen one. */
    fun bindQuestion(status: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.answerState = answerState
        this.questionId = questionId
        // The answer text becomes only the accessibility description; the shown text comes from
        // setContentText.
        contentDescription = answerText
        isSelected = status == 1
    }

    fun bindSatisfaction(stateEvaluate: Int, iconUnchoseUrl: String?) {
        this.stateEvaluate = stateEvaluate
        iconUrl = iconUnchoseUrl
    }

    fun setContentText(text: String?) {
        setText(text)
    }

    fun setContentColor(colorRes: Int) {
        // Takes a colour resource id, not a colour value; Context.getColor resolves it.
        setTextColor(context.getColor(colorRes))
    }
}
