package com.sdk.poibase.model;

/**
 * How the common-address (home/company) entries are controlled; held by PoiSelectParam.
 */
public enum CommonAddressControlType {
}
