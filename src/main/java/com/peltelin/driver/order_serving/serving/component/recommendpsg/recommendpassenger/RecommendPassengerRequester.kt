/*
 * Builds and sends a POST request named dRecommendCard for one order, carrying the session token,
 * the order id and the stored location. The outcome goes to the caller's callback as
 * RecommendPsgResponse.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.recommendpassenger

import com.didi.sdk.business.api.LocationStore
import com.didi.sdk.business.api.SdkBusiness
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPassengerRequester {
    /**
     * Returns NetClient's send result unchanged; a null orderId or callback is passed through as
     * given.
     */
    fun recommendPassenger(orderId: String?, callback: NetRequestCallback<RecommendPsgResponse>?): Any? {
        // Latitude and longitude are read at each call, so every request carries the location
        // stored at that moment; need_content is always 1.
        return NetClient.instance().send(NetRequest.Builder().token(SdkBusiness.instance().token()).method("dRecommendCard").requestType(NetRequestType.POST).threadType(ThreadType.MAIN)
                .param("oid", orderId)
                .param("need_content", 1)
                .param("lat", LocationStore.instance().latitude())
                .param("lng", LocationStore.instance().longitude()).build(), callback)
    }

}
