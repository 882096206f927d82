/*
 * Gson models of one question and its answers. questionAnswerStatus and answerIsChosen are the
 * only var fields, so they can be updated in place without fetching again. Entries of answerList
 * may be null, so check each one before reading it.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName

/**
 * One questionnaire question; questionAnswerStatus is 1 once answered, and then the chosen answer
 * has answerIsChosen 1.
 */
class FeedbackQuestionnaire(
    @SerializedName("question_id")
    val questionId: String?,
    @SerializedName("question_body")
    val questionBody: String?,
    @SerializedName("question_stage")
    val questionStage: Int,
    @SerializedName("question_answer_status")
    var questionAnswerStatus: Int,
    @SerializedName("answer_list")
    val answerList: List<Answer?>
) {
    class Answer(
        @SerializedName("answer_state")
        val answerState: Int,
        @SerializedName("answer_text")
        val answerText: String?,
        @SerializedName("answer_is_chosen")
        var answerIsChosen: Int
    )
}
