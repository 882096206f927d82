/*
 * An interface with no defaults: implementations must supply all four string getters.
 */
package com.sdk.poibase;

/**
 * Supplied by the host so POI requests and reports can carry the signed-in user.
 */
public interface UserInfoCallback {
    String getToken();

    String getUserId();

    String eenidhhegethregttuyihdrypfuk();

    String eenidhhegethregttuyihdrljbxga();
}
