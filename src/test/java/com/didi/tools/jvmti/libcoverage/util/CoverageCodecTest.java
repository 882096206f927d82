/*
 * Checks CoverageCodec's encodings of a set of method names. serialize writes standard Java object
 * serialization, and compress followed by decompress returns those bytes unchanged.
 * serializeToBase64 gives the same bytes as single-line Base64.
 */
package com.didi.tools.jvmti.libcoverage.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class CoverageCodecTest {

    @Test
    public void compressedSetRoundTrips() throws Exception {
        HashSet<String> set = new HashSet<>(Arrays.asList("com.a.B#run", "com.a.C#stop"));
        byte[] raw = CoverageCodec.serialize(set);
        assertArrayEquals(raw, CoverageCodec.decompress(CoverageCodec.compress(raw)));
        // ObjectInputStream reads the raw bytes back into an equal set, which shows serialize uses
        // plain Java serialization.
        assertEquals(set, new ObjectInputStream(new ByteArrayInputStream(raw)).readObject());

        String text = CoverageCodec.serializeToBase64(set);
        // The text has no line breaks, matching the NO_WRAP decode below.
        assertFalse(text.contains("\n"));
        assertArrayEquals(raw, Base64.decode(text, Base64.NO_WRAP));
    }
}
