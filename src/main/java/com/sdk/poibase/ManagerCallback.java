package com.sdk.poibase;

/**
 * Host hook held by PoiSelectParam.managerCallback.
 */
public interface ManagerCallback {
}
