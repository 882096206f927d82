/*
 * Holds compile-time build constants: a non-debug release build, version 1.0 with code 1, no
 * suffix, and a deprecated legacy name equal to packageName.
 */
package com.didichuxing.apollo.swarm;

public final class BuildInfo {

    public static final boolean debug = false;
    public static final String packageName = "com.didichuxing.apollo.swarm";
    @Deprecated
    public static final String legacyPackageName = packageName;

    public static final String versionName = "1.0";
    public static final int versionCode = 1;

    public static final String buildSuffix = "";
    public static final String buildType = "release";
}
