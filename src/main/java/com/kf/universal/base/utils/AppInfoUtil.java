/*
 * Reads host-supplied parameters through two holder-registered providers and always hands back new
 * maps, never the provider's own. getPublicParams is the base: getParam and getStringValue each
 * rebuild its full copy on every call, then pick one key. getExtraInfo follows the same
 * null-to-empty pattern for the string provider, widening its String values to Object.
 */
package com.kf.universal.base.utils;

import android.content.Context;

import com.kf.universal.base.holder.ParamProviderHolder;
import com.kf.universal.base.holder.StringParamProviderHolder;
import com.kf.universal.base.provider.api.ParamProvider;
import com.kf.universal.base.provider.api.StringParamProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the host app's parameters from the providers it set in ParamProviderHolder and
 * StringParamProviderHolder. Without a provider every map is empty and every value null.
 */
public class AppInfoUtil {

    /**
     * A new map of the ParamProvider's parameters, so callers may add to it.
     */
    public static HashMap<String, Object> getPublicParams(Context context) {
        ParamProvider provider = ParamProviderHolder.getProvider();
        HashMap<String, Object> params = provider == null ? null : provider.getParams(context);
        // A null provider and a null map both end in an empty map, so callers never need a null
        // check.
        return params == null ? new HashMap<String, Object>() : new HashMap<>(params);
    }

    public static Object getParam(Context context, String key) {
        return getPublicParams(context).get(key);
    }

    public static String getStringValue(Context context, String key) {
        Object value = getParam(context, key);
        // Example: a stored Integer 3 comes back as "3"; a missing key or a null value stays null.
        return value == null ? null : String.valueOf(value);
    }

    /**
     * A new map of the StringParamProvider's parameters.
     */
    public static Map<String, Object> getExtraInfo(Context context) {
        StringParamProvider provider = StringParamProviderHolder.getExtraProvider();
        HashMap<String, String> params = provider == null ? null : provider.getParams();
        return params == null ? new HashMap<String, Object>() : new HashMap<String, Object>(params);
    }
}
