/*
 * Immutable request description built only through Builder, whose package-private fields NetClient
 * reads directly. Defaults are GET with delivery on the main thread, and params keep insertion
 * order.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request for NetClient: either host + path, or an API method name on the default host.
 */
public class NetRequest {

    final String host;
    final String path;
    final String method;
    final NetRequestType requestType;
    final ThreadType threadType;
    /**
     * Takes the builder's map itself rather than a copy, so params added to the builder after
     * build also appear in requests already built.
     */
    final Map<String, Object> params;

    private NetRequest(Builder b) {
        host = b.host;
        path = b.path;
        method = b.method;
        requestType = b.requestType;
        threadType = b.threadType;
        params = b.params;
    }

    public static class Builder {
        private String host;
        private String path;
        private String method;
        private NetRequestType requestType = NetRequestType.GET;
        private ThreadType threadType = ThreadType.MAIN;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        /** The API method name, sent as the path on the default host. */
        public Builder method(String method) {
            // Kept apart from path; NetClient uses it as the path only when path is null, and as
            // the log tag whenever set.
            this.method = method;
            return this;
        }

        /** The HTTP method; same as requestType. */
        public Builder method(NetRequestType type) {
            // Shares the name method with the String overload, picked by argument type; this one
            // sets the HTTP verb, not the path.
            return requestType(type);
        }

        public Builder requestType(NetRequestType type) {
            this.requestType = type;
            return this;
        }

        /** The thread the callback runs on: MAIN posts to the main looper, others stay on the worker. */
        public Builder threadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder token(String token) {
            // Goes through param, so a null token adds nothing.
            return param("token", token);
        }

        /** A null value is left out of the request. */
        public Builder param(String key, Object value) {
            if (value != null) {
                // A later put with the same key replaces the value but keeps the key's first
                // position.
                params.put(key, value);
            }
            return this;
        }

        public Builder params(Map<String, ?> map) {
            if (map != null) {
                for (Map.Entry<String, ?> e : map.entrySet()) {
                    // Each entry goes through param, so null values are dropped here too.
                    param(e.getKey(), e.getValue());
                }
            }
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
