/*
 * Sends the dSubmitEvaluate call through the shared NetClient and returns whatever send returns.
 * The request carries the current SDK token and three parameters.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.business.api.SdkBusiness
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

class EvaluateSubmitRequest {
    /**
     * Submits the driver's satisfaction choice for the trip, with an optional comment; the callback
     * runs on the main thread.
     */
    fun submit(oid: String?, stateEvaluate: Int, comment: String?, callback: NetRequestCallback<BaseNetResponse>): Any? {
        // The token is read from SdkBusiness at call time. comment may be null: SatisfactionDialog
        // always passes null, and EvaluateDialog passes the typed text.
        return NetClient.instance().send(NetRequest.Builder().token(SdkBusiness.instance().token()).method("dSubmitEvaluate").requestType(NetRequestType.POST).threadType(ThreadType.MAIN)
                .param("oid", oid)
                .param("state_evaluate", stateEvaluate)
                .param("comment", comment).build(), callback)
    }
}
