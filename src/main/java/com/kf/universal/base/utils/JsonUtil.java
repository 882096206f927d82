/*
 * Wraps one Gson instance, shared by every call, to parse JSON text into a given class.
 */
package com.kf.universal.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * Parses json into clazz; null when the text is not valid JSON for it.
     */
    public static <T> T objectFromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            // Syntax and type errors both end here, so callers cannot tell them apart from a null
            // result.
            return null;
        }
    }
}
