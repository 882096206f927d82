/*
 * Holds a recording's base file and bytes, deriving .mp4 and .log paths from the base name.
 */
package com.didi.safety.onesdk.core;

import java.io.File;

public class RecordData {
    private File file;
    private byte[] data;

    public RecordData(File file, byte[] data) {
        this.file = file;
        this.data = data;
    }

    public File getVideoFile() {
        // The suffix is appended only if missing: "a" gives "a.mp4", while "a.mp4" is kept; either
        // way a new File is returned.
        if (file.getAbsolutePath().endsWith(".mp4")) {
            return new File(file.getAbsoluteFile().toString());
        }
        return new File(file.getAbsoluteFile() + ".mp4");
    }

    public File getLogFile() {
        if (file.getAbsolutePath().endsWith(".log")) {
            return new File(file.getAbsoluteFile().toString());
        }
        return new File(file.getAbsoluteFile() + ".log");
    }

    public byte[] getData() {
        return data;
    }
}
