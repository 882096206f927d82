/*
 * Plain serializable POI fields; the coordinates default to 0, which RpcPoi treats as unset.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoiBaseInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String poi_id;
    public String displayname;
    public String address;
    public int city_id;
    public double lat;
    public double lng;
}
