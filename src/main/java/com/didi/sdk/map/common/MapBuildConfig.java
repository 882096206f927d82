/*
 * Fixed build constants for the common map module: release build, debug and mock off, and the base
 * URL of the POI service.
 */
package com.didi.sdk.map.common;

public final class MapBuildConfig {
  public static final String APPLICATION_ID = "com.didi.sdk.map.common";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final boolean ENABLE_MOCK = false;
  public static final String POI_SERVICE_URL = "https://poi.map.example/poiservice";
}
