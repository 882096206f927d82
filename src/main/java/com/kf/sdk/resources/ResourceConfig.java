/*
 * Holds fixed build constants for a release, non-debug build: app name, build type, flavor,
 * variant name, channel code, app key and package name.
 */
package com.kf.sdk.resources;

public final class ResourceConfig {

    public static final boolean IS_DEBUG = false;
    public static final String APP_NAME = "kf";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "armAll";
    public static final String VARIANT_NAME = "kfArmAll";
    public static final String CHANNEL_CODE = "hh";
    public static final String APP_KEY = "kf";
    public static final String PACKAGE_NAME = "com.kf.sdk.resources";
}
