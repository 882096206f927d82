package com.facebook.drn.api;

import java.util.Map;

/**
 * Trace and experiment bridge for the RN pages. Written in Java so Kotlin implementers may take the
 * attributes as Map<String, Any> or Map<String, Any?>.
 */
public interface ITrace {

    /** Sends an event with its attributes. */
    void trace(String eventId, Map<String, Object> attrs);

    /** An int param of the toggle's experiment, or defaultValue. */
    int getApolloExperimentIntValue(String toggleKey, String paramKey, int defaultValue);

    /** A string param of the toggle's experiment, or defaultValue. */
    String getApolloExperimentStringValue(String toggleKey, String paramKey, String defaultValue);

    /** Whether the toggle is hit. */
    boolean getApolloStatus(String key, boolean defaultStatus);

    /** The group of the toggle's experiment. */
    String hitGroup(String toggleKey);
}
