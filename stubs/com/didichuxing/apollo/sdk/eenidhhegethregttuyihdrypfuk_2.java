// Stand-in for the Apollo SDK's toggle lookup, under the names the project calls; reads ApolloSdk.
package com.didichuxing.apollo.sdk;

public final class eenidhhegethregttuyihdrypfuk_2 {
    private eenidhhegethregttuyihdrypfuk_2() {
    }

    public static eenidhhegethregttuyihdrqfhigi eenidhhegethregttuyihdrypfuk(String name) {
        return ApolloSdk.getToggle(name);
    }

    public static eenidhhegethregttuyihdrqfhigi eenidhhegethregttuyihdrypfuk(String name, boolean defaultAllow) {
        return ApolloSdk.getToggle(name, defaultAllow);
    }
}
