/*
 * Writes a temporary toggles JSON with the logging switch on plus the given entries, and points
 * the apollo.toggles system property at it.
 */
package com.sdk.poibase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Test toggles for the Apollo replacement; POI logging stays on (PoiLogger reads it once). */
public class Toggles {
    public static void set(String entries) throws IOException {
        File file = File.createTempFile("toggles", ".json");
        // Entries go straight after the first member, so a non-empty one must begin with a comma
        // to keep the JSON valid.
        Files.writeString(file.toPath(), "{\"poibase_log_enable_switch\":{\"allow\":true}" + entries + "}");
        System.setProperty("apollo.toggles", file.getPath());
    }
}
