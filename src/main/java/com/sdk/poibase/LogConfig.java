/*
 * Public flag, true by default; LogBackend keeps its own separate copy.
 */
package com.sdk.poibase;

/**
 * Local switch for POI logging; PoiLogger hands it to LogBackend when it loads.
 */
public class LogConfig {
    public static boolean enabled = true;
}
