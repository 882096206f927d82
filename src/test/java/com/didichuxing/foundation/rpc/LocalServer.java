package com.didichuxing.foundation.rpc;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A local server that records each request and answers with the reply set last; net.host.override points at it. */
public final class LocalServer implements AutoCloseable {

    /** One request; fields holds its query and form fields, decoded. */
    public static final class Request {
        public String method;
        public String path;
        public final Map<String, String> fields = new HashMap<>();
    }

    /** What a service call delivered, and whether on the main thread. */
    public static final class Recorder<T> implements eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<T> {
        public volatile T result;
        public volatile IOException failure;
        public volatile boolean onMain;

        @Override
        public void onSuccess(T result) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            this.result = result;
        }

        @Override
        public void onFailure(IOException e) {
            failure = e;
        }

        public void await() throws InterruptedException {
            idleUntil(() -> result != null || failure != null);
        }
    }

    private final HttpServer server;
    private final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();
    private volatile int status = 200;
    private volatile String reply = "{}";

    public LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Request request = new Request();
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : ((query == null ? "" : query) + "&" + (body.startsWith("{") ? "" : body)).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            requests.add(request);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        System.setProperty("net.host.override", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void reply(int status, String reply) {
        this.status = status;
        this.reply = reply;
    }

    public Request take() throws InterruptedException {
        return requests.poll(10, TimeUnit.SECONDS);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Override
    public void close() {
        System.clearProperty("net.host.override");
        server.stop(0);
    }
}
