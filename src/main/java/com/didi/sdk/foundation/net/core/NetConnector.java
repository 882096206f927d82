/*
 * Connections come only from open; an IOException from it means no HttpURLConnection was obtained.
 */
package com.didi.sdk.foundation.net.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The low-level HTTP client a NetClient is made from: opens a connection for a URL.
 */
public interface NetConnector {

    HttpURLConnection open(URL url) throws IOException;
}
