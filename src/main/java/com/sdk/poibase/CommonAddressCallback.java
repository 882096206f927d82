package com.sdk.poibase;

/**
 * Host hook held by PoiSelectParam.commonAddressCallback.
 */
public interface CommonAddressCallback {
}
