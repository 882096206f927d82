/*
 * Holds one selected place as an address type, an RpcPoi, an RpcCity and a source type, and can
 * say whether the place is usable and copy itself.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyPair();
    }

    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType;
    public RpcPoi rpcPoi;
    public RpcCity rpcCity;

    public int sourceType;

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi poi) {
        rpcPoi = poi;
    }

    /**
     * rpcCity and addressType play no part here; validity rests on a non-null rpcPoi passing its
     * own check.
     */
    public boolean hasValidPoi() {
        return rpcPoi != null && rpcPoi.hasValidPoi();
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares rpcPoi and rpcCity with the original.
     */
    public PoiSelectPointPair copyPair() {
        PoiSelectPointPair pair = null;
        try {
            pair = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return pair;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
