/*
 * Keeps one process-wide ParamProvider in a static field; getProvider returns null until
 * setProvider runs, and each later set replaces it.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.api.ParamProvider;

public class ParamProviderHolder {

    private static ParamProvider provider;

    public static ParamProvider getProvider() {
        return provider;
    }

    public static void setProvider(ParamProvider provider) {
        ParamProviderHolder.provider = provider;
    }
}
