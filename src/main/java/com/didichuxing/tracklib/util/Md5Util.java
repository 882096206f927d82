/*
 * Hex-encodes the MD5 digest of raw bytes.
 */
package com.didichuxing.tracklib.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * MD5 of the bytes as 32 lower-case hex digits.
     */
    public static String md5(byte[] data) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(data);
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // b & 0xff turns a signed byte into 0 to 255, so -1 prints as ff; %02x keeps leading
            // zeros, so 5 prints as 05.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
