/*
 * Pairs a text label with a double scale; both fields public, mutable.
 */
package com.didi.hawiinav.light.marker;

public class LabelInfo{
    public double scale;
    public String label;
}
