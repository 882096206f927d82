// Stand-in for the Apollo SDK's experiment/variant: the hit group and params. A param comes back
// converted to the type of the caller's default; a missing or unconvertible one gives the default.
package com.didichuxing.apollo.sdk;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ApolloVariant {
    private final String group;
    private final JsonObject params;

    ApolloVariant(String group, JsonObject params) {
        this.group = group;
        this.params = params;
    }

    public String getHitGroup() {
        return group == null ? "" : group;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        JsonElement e = params == null ? null : params.get(key);
        if (e == null || e.isJsonNull()) return defaultValue;
        try {
            Object value;
            if (defaultValue instanceof Integer) value = e.getAsInt();
            else if (defaultValue instanceof Long) value = e.getAsLong();
            else if (defaultValue instanceof Double) value = e.getAsDouble();
            else if (defaultValue instanceof Float) value = e.getAsFloat();
            else if (defaultValue instanceof Boolean) value = e.getAsBoolean();
            else if (defaultValue == null || defaultValue instanceof String) value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            else value = new Gson().fromJson(e, defaultValue.getClass());
            return (T) value;
        } catch (RuntimeException ex) {
            return defaultValue;
        }
    }

    public <T> T getValue(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }

    public <T> T eenidhhegethregttuyihdrypfuk(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }
}
