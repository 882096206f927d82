/*
 * Singleton holding one NetConnector that opens an HttpURLConnection for a URL and sets its
 * timeouts; opening does not yet connect.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.core.NetConnector;

import java.net.HttpURLConnection;

/**
 * The app's network service: gives out the one low-level HTTP client that NetClients are made from.
 */
public final class NetworkService {

    /**
     * Applied to both connect and read, so each stage may wait up to 15 seconds before timing out.
     */
    private static final int TIMEOUT_MS = 15_000;
    private static final NetworkService INSTANCE = new NetworkService();

    private final NetConnector client = url -> {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
    };

    public static NetworkService getInstance() {
        return INSTANCE;
    }

    public NetConnector getClient() {
        return client;
    }
}
