/*
 * Gson model of a server reply that keeps data as a raw tree.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * Server reply: errno 0 means success, and data holds the payload, whose toString() is its JSON.
 */
public class BaseResponse {
    public int errno;
    public String errmsg;
    /** A JSON null is left null, like missing data: the adapter's annotation is null-safe. */
    @JsonAdapter(Data.class)
    public JsonElement data;

    /**
     * Hands back the parsed tree as it is, so data can hold any JSON shape, object, array or
     * primitive, without mapping it to a type.
     */
    static class Data implements JsonDeserializer<JsonElement> {
        @Override
        public JsonElement deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return json;
        }
    }
}
