/*
 * Converts data for transport: compress and decompress are inverse zlib passes over in-memory byte
 * streams. serialize and serializeToBase64 write a HashSet<String> with Java object serialization,
 * and the second also Base64-encodes the bytes. No state is shared; each call builds its own
 * streams.
 */
package com.didi.tools.jvmti.libcoverage.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CoverageCodec {
    /**
     * 压缩无损压缩
     */
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(bos);
        dos.write(data);
        // Closing finishes the deflater and writes its remaining compressed bytes, so reading bos
        // before this would give truncated output.
        dos.close();
        return bos.toByteArray();
    }

    /**
     * 解压
     */
    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        InflaterInputStream iis = new InflaterInputStream(bis);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        // read returns -1 only at the end of the inflated data; each pass copies up to 4096 bytes,
        // so output of any size is gathered in order.
        while ((len = iis.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        iis.close();
        return bos.toByteArray();
    }

    /**
     * 序列化对象
     *
     * @param data 对象
     * @return 序列化数据
     */
    public static byte[] serialize(HashSet<String> data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(data);
        oos.flush();
        return bos.toByteArray();
    }

    /**
     * 序列化对象
     *
     * @param data 对象
     * @return 序列化数据
     */
    public static String serializeToBase64(HashSet<String> data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(data);
        oos.flush();
        // NO_WRAP keeps the encoded text on a single line with no inserted line breaks.
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }
}
