/*
 * Sends the dUploadQuestionnaire call through the shared NetClient, with the current SDK token and
 * the question's id, body, stage and chosen answer, and returns whatever send returns.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.business.api.SdkBusiness
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

class QuestionnaireRequest {
    /**
     * Uploads the driver's answer to one questionnaire question; the callback runs on the main thread.
     */
    fun upload(oid: String, questionId: String?, questionBody: String?, questionStage: Int, answerState: Int,
               answerText: String?, callback: NetRequestCallback<BaseNetResponse>): Any? {
        // This is a POST whose callback runs on the main thread, like the other requests, so
        // callers may touch views directly in it. Unlike the others, oid is non-null here; the
        // remaining values are passed as given, null included.
        return NetClient.instance().send(NetRequest.Builder().token(SdkBusiness.instance().token()).method("dUploadQuestionnaire").requestType(NetRequestType.POST).threadType(ThreadType.MAIN)
                .param("oid", oid)
                .param("question_id", questionId)
                .param("question_body", questionBody)
                .param("question_stage", questionStage)
                .param("answer_state", answerState)
                .param("answer_text", answerText).build(), callback)
    }
}
