/*
 * Keeps one process-wide StringParamProvider in a static field; getExtraProvider returns null
 * until setExtraProvider runs, and each set replaces it.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.api.StringParamProvider;

public class StringParamProviderHolder {

    private static StringParamProvider extraProvider;

    public static StringParamProvider getExtraProvider() {
        return extraProvider;
    }

    public static void setExtraProvider(StringParamProvider provider) {
        extraProvider = provider;
    }
}
