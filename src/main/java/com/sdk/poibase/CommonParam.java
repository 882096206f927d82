/*
 * A serializable request context whose buildBaseParams turns its fields into the base map a POI
 * request starts from, keyed by the server's snake_case names.
 */
package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields shared by every POI request: who asks (accKey, productid, requesterType) and where the
 * user is now (currentAddress).
 */
public class CommonParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public String accKey;
    public int productid;
    public String requesterType;
    public RpcPoiBaseInfo currentAddress;

    /**
     * The current address adds city_id, lng and lat only when it is set.
     */
    public Map<String, Object> buildBaseParams(Context context) {
        // A new map on each call, so callers may add keys; unset fields go in as null or 0 rather
        // than being left out.
        Map<String, Object> params = new HashMap<>();
        params.put("acc_key", accKey);
        params.put("productid", productid);
        params.put("requester_type", requesterType);
        // Example: with no current address only acc_key, productid and requester_type are present;
        // with one, city_id, lng and lat join them.
        if (currentAddress != null) {
            params.put("city_id", currentAddress.city_id);
            params.put("lng", currentAddress.lng);
            params.put("lat", currentAddress.lat);
        }
        return params;
    }
}
