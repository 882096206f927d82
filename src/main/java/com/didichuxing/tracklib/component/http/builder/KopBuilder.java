/*
 * Builds a signed query string for HTTP requests. Query parameters and sign-only parameters sit in
 * two sorted maps, filled through putParam, putSignParam and putSignBody, which reads an object's
 * public fields. buildUrl signs both maps merged, stores the result under the sign key, and
 * URL-encodes each pair into key=value text joined by &. The merge and the sign stay in the
 * instance afterwards.
 */
package com.didichuxing.tracklib.component.http.builder;

import android.text.TextUtils;
import android.util.Log;

import com.didichuxing.tracklib.util.Md5Util;
import com.didichuxing.tracklib.common.KopConfig;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * kop签名工具类
 */
public class KopBuilder {
    public static final String KEY_API = "api";
    public static final String KEY_API_VERSION = "apiVersion";
    public static final String KEY_MOBILE_TYPE = "mobileType";
    public static final String KEY_OS_TYPE = "osType";
    public static final String KEY_OS_VERSION = "osVersion";
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_APP_KEY = "appKey";
    public static final String KEY_TTID = "ttid";
    public static final String KEY_HW_ID = "hwId";
    public static final String KEY_SIGN = "sign";
    private static final String LOG_TAG = "KOPBuilder";
    private Map<String, String> params;
    private Map<String, String> signParams;

    public KopBuilder() {
        this.params = new TreeMap<>();
        this.signParams = new TreeMap<>();
    }

    /**
     * Maps the object's public instance fields, inherited ones included, to string values; a null
     * object gives an empty map.
     */
    public static Map<String, String> buildFieldMap(Object o) {
        Map<String, String> kv = new TreeMap<>();
        if (o != null) {
            Field[] fields = o.getClass().getFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if ((field.getModifiers() & Modifier.STATIC) > 0) {
                    continue;
                }
                try {
                    Object value = field.get(o);
                    // Names starting with $ and null values are left out; a read error is logged
                    // and that field skipped.
                    if (!field.getName().startsWith("$") && null != value) {
                        kv.put(field.getName(), String.valueOf(value));
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "parseBodyEntryMap error," + e.getMessage());
                }
            }
        }
        return kv;
    }

    public void putParam(String k, String v) {
        if (TextUtils.isEmpty(k)) {
            Log.e(LOG_TAG, "put error, key is null");
            return;
        }
        // A null or empty value is stored as -1, so the key still takes part in both the URL and
        // the signature.
        if (TextUtils.isEmpty(v)) {
            v = "-1";
        }
        this.params.put(k, v);
    }

    public void putSignParam(String k, String v) {
        if (TextUtils.isEmpty(k)) {
            Log.e(LOG_TAG, "put error, key is null");
            return;
        }
        if (TextUtils.isEmpty(v)) {
            v = "-1";
        }
        this.signParams.put(k, v);
    }

    public String buildUrl() {
        // Besides the early exit, this guard keeps the substring below from running on an empty
        // string.
        if (this.params == null || this.params.isEmpty()) {
            return "";
        }

        // Computed before the loop so the sign is emitted too, at its sorted key position rather
        // than last.
        putParam(KEY_SIGN, computeSign());
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            String value;
            try {
                value = URLEncoder.encode(entry.getValue(), "UTF-8");
            } catch (Exception e) {
                value = "";
                Log.e(LOG_TAG, "buildUrl encode error, e = " + e.getMessage());
            }
            builder.append(entry.getKey()).append("=").append(value).append("&");
        }
        String ret = builder.toString();
        // Drops the trailing &; e.g. a=1 and b=x y plus the sign give a=1&b=x+y&sign=...
        return ret.substring(0, ret.length() - 1);
    }

    public void putSignBody(Object body) {
        if (body == null) {
            Log.i(LOG_TAG, "put error, buildSignMap body is null");
            return;
        }
        this.signParams.putAll(buildFieldMap(body));
    }

    /**
     * Hashes secret + k1v1k2v2... + secret over the sorted merged map, or returns an empty string
     * if hashing fails. For example, secret S with api=a and timestamp=1 hashes Sapiatimestamp1S.
     */
    private String computeSign() {
        String ret = "";
        // Query params overwrite sign-only params with the same key, and the merged entries stay
        // in signParams.
        this.signParams.putAll(this.params);
        StringBuilder builder = new StringBuilder(KopConfig.getSignSecret());
        for (Map.Entry<String, String> entry : this.signParams.entrySet()) {
            builder.append(entry.getKey()).append(entry.getValue());
        }

        builder.append(KopConfig.getSignSecret());

        try {
            ret = Md5Util.md5(builder.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log.e(LOG_TAG, "buildSign md5 error", e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }
}
