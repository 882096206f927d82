/*
 * Keeps one process-wide, ordered table of launch stage times and sends it with caller values to
 * Omega. mark and getMarks share the class lock, and report sends a copy, so marks made later do
 * not change an event already built. Nothing in the class clears the table.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.PerformanceConstants;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records launch stage marks and sends launch and page reports through Omega. A launch report
 * carries the marks recorded so far under "stages".
 */
public class LaunchTracker {

    /**
     * Insertion order: marking a tag again updates its time but keeps its first position.
     */
    private static final Map<String, Long> marks = new LinkedHashMap<>();

    public static synchronized void mark(String tag, long time) {
        marks.put(tag, time);
    }

    private static synchronized Map<String, Long> getMarks() {
        return new LinkedHashMap<>(marks);
    }

    public static void report(Map<String, Object> customValues) {
        Map<String, Object> attrs = copy(customValues);
        // Put after the caller's values, so a caller key equal to STAGES is overwritten.
        attrs.put(PerformanceConstants.STAGES, getMarks());
        OmegaSDK.trackEvent(PerformanceConstants.TECH_DAGGER_LAUNCH, attrs);
    }

    public static void reportPage(Map<String, Object> customValues) {
        OmegaSDK.trackEvent(PerformanceConstants.TECH_DAGGER_PAGE, copy(customValues));
    }

    private static Map<String, Object> copy(Map<String, Object> values) {
        Map<String, Object> attrs = new HashMap<>();
        if (values != null) {
            attrs.putAll(values);
        }
        return attrs;
    }
}
