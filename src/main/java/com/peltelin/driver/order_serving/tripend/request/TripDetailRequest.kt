/*
 * Sends dGetTripDetail through the shared NetClient with the current SDK token. The reply is
 * handed to the callback as an NTripDetailResponse, whose data holds the EvaluateInfo.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.business.api.SdkBusiness
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

class TripDetailRequest {
    /**
     * Fetches the finished trip's detail (with its evaluation); the callback runs on the main thread.
     */
    fun fetch(oid: String, travelId: String?, needEvaluate: Boolean, fromHistory: Boolean,
              callback: NetRequestCallback<NTripDetailResponse>): Any? {
        // Flags are sent as ints: needEvaluate true and fromHistory false become need_evaluate 1
        // and from_history 0. travelId may be null.
        return NetClient.instance().send(NetRequest.Builder().token(SdkBusiness.instance().token()).method("dGetTripDetail").requestType(NetRequestType.POST).threadType(ThreadType.MAIN)
                .param("oid", oid)
                .param("travel_id", travelId)
                .param("need_evaluate", if (needEvaluate) 1 else 0)
                .param("from_history", if (fromHistory) 1 else 0).build(), callback)
    }
}
