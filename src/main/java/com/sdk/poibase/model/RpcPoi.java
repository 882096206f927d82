/*
 * A serializable POI wrapper whose hasValidPoi checks its base info.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoi implements Serializable {
    private static final long serialVersionUID = 1L;

    public RpcPoiBaseInfo base_info;

    /**
     * A POI is usable once it has base info with a position; 0/0 means no position was set.
     */
    public boolean hasValidPoi() {
        // Example: lat 0 with lng 116.4 counts as valid; only exactly 0 for both is rejected.
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }
}
