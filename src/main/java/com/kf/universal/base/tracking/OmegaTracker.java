/*
 * Sends analytics events to OmegaSDK, first merging order details read from TrackingParams.Holder
 * into the event's parameters whenever pay params are stored there.
 */
package com.kf.universal.base.tracking;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    public static void track(String eventId) {
        // Sends no params; order fields are still added when pay params exist.
        track(eventId, null);
    }

    /**
     * 统计打点
     */
    public static void track(String eventId, Map<String, Object> params) {
        //添加业务线和订单号
        UniversalPayParams payParams = TrackingParams.Holder.getPayParams();
        // With no stored pay params the caller's map, even a null one, goes to OmegaSDK unchanged.
        if (payParams != null) {
            if (params == null) {
                // A non-null caller map is written to in place, and the puts below overwrite any
                // same-named keys it already held.
                params = new HashMap<>();
            }
            //业务线id
            params.put(TrackingKeys.ParamKeys.BUSINESS_ID, payParams.bid);

            //订单id
            params.put(TrackingKeys.ParamKeys.ORDER_ID, payParams.oid);

            // 订单状态
            params.put(TrackingKeys.ParamKeys.ORDER_STATUS, payParams.orderStatus);

            //车型
            params.put(TrackingKeys.ParamKeys.CAR_LEVEL, payParams.carLevel);

            // 预付费模式：1，否则取source
            params.put(TrackingKeys.ParamKeys.SOURCE, payParams.isPrepay ? 1 : payParams.source);
        }

        OmegaSDK.trackEvent(eventId, params);
    }

}
