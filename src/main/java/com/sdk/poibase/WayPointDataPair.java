/*
 * Holds one way point as an address type, an RpcPoi, an RpcCity, a source tag and two state flags.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    /**
     * These tags are static but not final, so any code can reassign them; sourceType starts as ""
     * and matches neither until set.
     */
    public static String SUG_SOURCE_TYPE = "sug"; // 搜索结果点
    public static String REC_SOURCE_TYPE = "rec"; // 推荐点


    public int addressType;
    public RpcPoi rpcPoi;
    private static final long serialVersionUID = 44383079964702234L;
    public boolean isHasPass = false; // 用于判断途经点是否点过
    public boolean isEnableEdit = true; //用于判断是否可以点击完成按钮
    public RpcCity rpcCity;
    public String sourceType = "";


    public WayPointDataPair() {

    }

    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;

    }

    /**
     * Prints only addressType and rpcPoi, the latter under the label mRpcPoi.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + rpcPoi +
                '}';
    }
}
