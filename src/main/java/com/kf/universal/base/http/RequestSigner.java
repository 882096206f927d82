/*
 * Turns base parameters and a request object into one key-sorted map with an MD5 "sign" entry
 * added last, and returns that same map.
 */
package com.kf.universal.base.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: the request's own fields go over the base parameters, and "sign" is the
 * MD5 of the non-null key=value pairs in key order, joined with '&'.
 */
public class RequestSigner {
    private static final Gson GSON = new Gson();

    public Map<String, Object> sign(Map<String, String> baseParams, Object param) {
        // Sorted keys fix the signing order; baseParams must be non-null and is not changed.
        Map<String, Object> signed = new TreeMap<String, Object>(baseParams);
        JsonElement fields = param == null ? null : GSON.toJsonTree(param);
        if (fields != null && fields.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : fields.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                // Primitives give their plain text, such as 1 or true; objects and arrays give
                // their JSON text.
                signed.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : signed.entrySet()) {
            // Example: {a=1, b=null, c=x} gives a=1&c=x; a null base value stays in the map but is
            // not signed.
            if (entry.getValue() != null) {
                text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // %032x pads the digest to 32 hex digits, keeping leading zeros that BigInteger would
            // drop.
            signed.put("sign", String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return signed;
    }
}
