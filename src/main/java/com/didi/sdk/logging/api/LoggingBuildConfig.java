/*
 * Fixed build constants for the logging API library: release build, no flavor, debug off, plus its
 * version code and name.
 */
package com.didi.sdk.logging.api;

public final class LoggingBuildConfig {
  public static final String APPLICATION_ID = "com.didi.sdk.logging.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "15.0.11";
  public static final boolean DEBUG = false;
  // This field is deprecated.
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.logging.api";
}
