/*
 * Turns a NetRequest into one HTTP call on a shared daemon thread pool. execute builds the URL,
 * sends the form-encoded params and returns the body text; send parses that text with Gson into
 * the type the callback class declares, decides success from its errno, and delivers on the main
 * looper or directly on the worker. Every failure, thrown or signalled by errno, reaches
 * onReceiveError as a BaseNetResponse. One shared instance is built lazily from NetworkService's
 * client, while create makes independent ones.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didi.sdk.business.api.NetworkService;
import com.didi.sdk.foundation.net.core.NetConnector;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's network client: sends a NetRequest over HTTP on a worker thread, parses the reply with
 * Gson into the callback's type and calls back on the thread the request names. The system property
 * net.host.override (e.g. http://127.0.0.1:8089) replaces scheme, host and port of every request.
 */
public class NetClient {

    private static final String TAG = "NetClient";
    /** Host of requests that name only an API method. */
    static final String DEFAULT_HOST = "https://driver-api.example";

    private static final Gson GSON = new Gson();
    /**
     * A cached pool starts a thread per concurrent request and reuses idle ones; daemon threads do
     * not keep the JVM alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile NetClient sInstance;

    private final NetConnector connector;

    private NetClient(NetConnector connector) {
        this.connector = connector;
    }

    /** A client over the given low-level HTTP client. */
    public static NetClient create(NetConnector connector) {
        return new NetClient(connector);
    }

    /** The shared client, made from NetworkService's HTTP client. */
    public static NetClient getInstance() {
        if (sInstance == null) {
            synchronized (NetClient.class) {
                if (sInstance == null) {
                    sInstance = create(NetworkService.getInstance().getClient());
                }
            }
        }
        return sInstance;
    }

    public static NetClient instance() {
        return getInstance();
    }

    /** A full base URL for a host: the default host when empty, https:// when it has no scheme. */
    public static String resolveHost(String host) {
        if (host == null || host.isEmpty()) {
            return DEFAULT_HOST;
        }
        String base = host.contains("://") ? host : "https://" + host;
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /**
     * Sends the request; the callback (may be null) gets the parsed reply, or an error for a failed
     * connection, a non-2xx status, an unreadable body or a reply whose errno is not 0.
     */
    @SuppressWarnings("unchecked")
    public Future<?> send(NetRequest request, NetRequestCallback<?> callback) {
        return EXECUTOR.submit(() -> {
            String tag = request.method != null ? request.method : request.path;
            Object result;
            boolean ok = false;
            try {
                String body = execute(request);
                // With no callback the body is not parsed and result stays null.
                result = callback == null ? null : GSON.fromJson(body, responseType(callback.getClass()));
                // A parsed reply that is not a BaseNetResponse always counts as success; one that
                // is counts only with errno 0, and otherwise goes to onReceiveError exactly as
                // parsed.
                ok = !(result instanceof BaseNetResponse) || ((BaseNetResponse) result).errno == 0;
            } catch (Exception e) {
                Log.w(TAG, "request " + tag + " failed: " + e);
                BaseNetResponse error = new BaseNetResponse();
                // A non-2xx status becomes the errno, so callers can tell HTTP errors from other
                // failures, which all get -1.
                error.errno = e instanceof HttpStatusException ? ((HttpStatusException) e).status : -1;
                error.errmsg = String.valueOf(e.getMessage());
                result = error;
            }
            if (callback != null) {
                Object reply = result;
                boolean success = ok;
                Runnable deliver = () -> {
                    if (success) {
                        ((NetRequestCallback<Object>) callback).onReceiveResponse(tag, reply);
                    } else {
                        // The cast holds because a failure is always either the caught-error
                        // response or a parsed BaseNetResponse with nonzero errno.
                        callback.onReceiveError(tag, (BaseNetResponse) reply);
                    }
                };
                // Any other thread type runs the callback on the pool thread that made the
                // request.
                if (request.threadType == ThreadType.MAIN) {
                    MAIN.post(deliver);
                } else {
                    deliver.run();
                }
            }
        });
    }

    private String execute(NetRequest request) throws Exception {
        // host is used as given here; it is not passed through resolveHost.
        String base = request.host != null ? request.host : DEFAULT_HOST;
        // path wins over method; with both missing the path is empty and the request goes to the
        // base URL itself.
        String path = request.path != null ? request.path : request.method != null ? request.method : "";
        if (!path.isEmpty() && !path.startsWith("/")) {
            path = "/" + path;
        }
        // The override is applied after host and path are joined, so it swaps only scheme and
        // authority and keeps path and query.
        String url = overrideHost(base + path);
        String query = encode(request.params);
        boolean post = request.requestType == NetRequestType.POST;
        // GET appends the params to the query string, after any query already in the URL; POST
        // sends the same encoded text as the body.
        if (!post && !query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = connector.open(new URL(url));
        try {
            conn.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new HttpStatusException(status);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            // Runs after the body is read or an error is thrown, so each connection is released
            // once.
            conn.disconnect();
        }
    }

    /** Replaces scheme, host and port of the URL with net.host.override when it is set. */
    public static String overrideHost(String url) {
        String override = System.getProperty("net.host.override");
        int scheme = url.indexOf("://");
        if (override == null || override.isEmpty() || scheme < 0) {
            return url;
        }
        int end = scheme + 3;
        // Scans from just past the scheme separator to the first '/', '?' or '#', or the end; that
        // span is the authority being replaced, and a trailing slash on the override is dropped
        // before the rest is appended.
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        return (override.endsWith("/") ? override.substring(0, override.length() - 1) : override) + url.substring(end);
    }

    private static String encode(Map<String, Object> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    /** The T of NetRequestCallback<T> as the callback's class declares it; BaseNetResponse if unknown. */
    private static Type responseType(Class<?> cls) {
        // Walks up the superclass chain but looks only at interfaces each class implements
        // directly; a type-variable or wildcard argument is skipped, and anything unresolved falls
        // through to BaseNetResponse.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == NetRequestCallback.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType) {
                        return arg;
                    }
                }
            }
        }
        return BaseNetResponse.class;
    }

    private static final class HttpStatusException extends Exception {
        final int status;

        HttpStatusException(int status) {
            super("HTTP " + status);
            this.status = status;
        }
    }
}
