/*
 * Process-wide holder of the signing secret; volatile, so a value set on one thread is seen by
 * readers on every other.
 */
package com.didichuxing.tracklib.common;

/**
 * KOP request settings. The sign secret wraps the sorted pairs when a request is signed; the host
 * sets it, and it is "" until then.
 */
public class KopConfig {
    private static volatile String signSecret = "";

    public static String getSignSecret() {
        return signSecret;
    }

    public static void setSignSecret(String secret) {
        signSecret = secret;
    }
}
