// Stand-in for the foundation RPC library: builds a service proxy from an interface and a base URL.
// Each call is sent as HTTP (HttpURLConnection) as the method's annotations say, and the JSON reply
// is parsed with Gson into the callback's type. The system property net.host.override replaces
// scheme, host and port of every request.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrypfuk.eenidhhegethregttuyihdrabaas;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrabdhzlt;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrpxtxql;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrqfhigi;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrxzscqbdgp;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrzzvol;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

public class RpcFactory {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();
    protected final Context context;

    public RpcFactory(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T createService(Class<T> service, String baseUrl) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            send(service, method, args == null ? new Object[0] : args, baseUrl);
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private void send(Class<?> service, Method method, Object[] args, String baseUrl) {
        RpcService.Callback<Object> callback = null;
        Type type = Object.class;
        ThreadType thread = null;
        JsonObject body = new JsonObject();
        JsonObject query = new JsonObject();
        Type[] types = method.getGenericParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                type = types[i] instanceof ParameterizedType
                        ? ((ParameterizedType) types[i]).getActualTypeArguments()[0]
                        : TypeResolver.eenidhhegethregttuyihdrljbxga(args[i]);
            }
            for (Annotation a : annotations[i]) {
                if (a instanceof eenidhhegethregttuyihdrxzscqbdgp) {
                    thread = ((eenidhhegethregttuyihdrxzscqbdgp) a).eenidhhegethregttuyihdrypfuk();
                } else if (a instanceof eenidhhegethregttuyihdrypfuk_2) {
                    put(body, ((eenidhhegethregttuyihdrypfuk_2) a).eenidhhegethregttuyihdrypfuk(), args[i]);
                } else if (a instanceof eenidhhegethregttuyihdrpxtxql) {
                    put(query, ((eenidhhegethregttuyihdrpxtxql) a).eenidhhegethregttuyihdrypfuk(), args[i]);
                }
            }
        }
        eenidhhegethregttuyihdrabdhzlt path = method.getAnnotation(eenidhhegethregttuyihdrabdhzlt.class);
        eenidhhegethregttuyihdrzzvol serializer = method.getAnnotation(eenidhhegethregttuyihdrzzvol.class);
        eenidhhegethregttuyihdrqfhigi timeout = service.getAnnotation(eenidhhegethregttuyihdrqfhigi.class);
        boolean post = method.isAnnotationPresent(eenidhhegethregttuyihdrabaas.class);
        boolean json = serializer != null
                && serializer.eenidhhegethregttuyihdrypfuk() == com.didichuxing.foundation.gson.eenidhhegethregttuyihdrtsjjwyxc.class;
        if (!post) {
            put(query, "", body);
        }
        String url = override(baseUrl + (path == null ? "" : path.eenidhhegethregttuyihdrypfuk()));
        if (query.size() > 0) {
            url += (url.contains("?") ? "&" : "?") + form(query);
        }
        String target = url;
        int millis = timeout == null ? 30000 : (int) timeout.eenidhhegethregttuyihdrypfuk();
        RpcService.Callback<Object> receiver = callback;
        Type resultType = type;
        ThreadType callbackThread = thread;
        EXECUTOR.execute(() -> {
            Object result = null;
            IOException error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setConnectTimeout(millis);
                connection.setReadTimeout(millis);
                if (post) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", json
                            ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write((json ? body.toString() : form(body)).getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " from " + target);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    result = GSON.fromJson(reader, resultType);
                }
            } catch (IOException e) {
                error = e;
            } catch (JsonParseException e) {
                error = new IOException(e);
            }
            if (receiver == null) {
                return;
            }
            Object value = result;
            IOException failure = error;
            Runnable deliver = () -> {
                if (failure != null) {
                    receiver.onFailure(failure);
                } else {
                    receiver.onSuccess(value);
                }
            };
            if (callbackThread == ThreadType.MAIN) {
                new Handler(Looper.getMainLooper()).post(deliver);
            } else {
                deliver.run();
            }
        });
    }

    /** Adds value under name, or each of its fields when name is empty. Null entries are left out. */
    private static void put(JsonObject target, String name, Object value) {
        JsonElement element = value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
        if (!name.isEmpty()) {
            target.add(name, element);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                target.add(entry.getKey(), entry.getValue());
            }
        }
    }

    private static String form(JsonObject fields) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                continue;
            }
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(value.isJsonPrimitive() ? value.getAsString() : value.toString(), StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    private static String override(String url) {
        String host = System.getProperty("net.host.override");
        return host == null || host.isEmpty() ? url
                : url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*", Matcher.quoteReplacement(host));
    }
}
