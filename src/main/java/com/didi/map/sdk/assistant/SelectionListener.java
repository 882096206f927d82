package com.didi.map.sdk.assistant;

/**
 * Told about the selection of a navigation POI.
 */
public interface SelectionListener {
}
