/*
 * Only loadCommon among the declared methods returns a value; every other method returns void, and
 * all but prefetchPoi and storeCommon hand their result to a ResultCallback typed to the expected
 * model. Every method except loadCommon and storeCommon takes a PoiSelectParam, and those two take
 * a file name instead.
 */
package com.sdk.address.address.model;

import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.ResultCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface PoiAddressRpcService {

    RpcCommon loadCommon(String fileName);

    void queryPoiText(PoiSelectParam poiSelectParam, ResultCallback<String> callback);

    void queryPoiHttp(PoiSelectParam poiSelectParam, RpcPoi feedPoiList,
                      ResultCallback<HttpResultBase> callback);

    void queryPoiCommon(PoiSelectParam poiSelectParam, ResultCallback<RpcCommon> callback);

    void queryRecSug(PoiSelectParam poiSelectParam, ResultCallback<RpcRecSug> callback);

    void submitPoiCommon(PoiSelectParam poiSelectParam, RpcPoi selectedPoi,
                         ResultCallback<RpcCommon> callback);

    /**
     * Takes no callback, so a caller gets neither a result nor a completion signal from this call.
     */
    void prefetchPoi(PoiSelectParam poiSelectParam, RpcPoi feedPoiList);

    void loadRecSug(PoiSelectParam poiSelectParam, ResultCallback<RpcRecSug> callback);

    void loadRecSugForPoi(PoiSelectParam poiSelectParam, RpcPoi selectedPoi,
                          ResultCallback<RpcRecSug> callback);

    void loadCommonForName(PoiSelectParam poiSelectParam, String commonPoiName,
                           ResultCallback<RpcCommon> callback);

    /**
     * Uses the same fileName parameter and RpcCommon type that loadCommon takes and returns.
     */
    void storeCommon(String fileName, RpcCommon data);
}
