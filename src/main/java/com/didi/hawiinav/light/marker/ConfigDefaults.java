/*
 * Holds public, mutable defaults: enabled, a count of 50, zoom 18.
 */
package com.didi.hawiinav.light.marker;

public class ConfigDefaults {
    public boolean enabled = true;
    public int maxCount = 50;
    public float defaultZoom = 18.0f;
}
