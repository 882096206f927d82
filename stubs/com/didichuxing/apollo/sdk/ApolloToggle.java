// Stand-in for the Apollo SDK's toggle: whether it is allowed, and its experiment (group and params).
package com.didichuxing.apollo.sdk;

import com.google.gson.JsonObject;

public class ApolloToggle implements IToggle, eenidhhegethregttuyihdrqfhigi {
    private final boolean allow;
    private final ApolloVariant variant;

    ApolloToggle(boolean allow, String group, JsonObject params) {
        this.allow = allow;
        this.variant = new ApolloVariant(group, params);
    }

    @Override
    public boolean allow() {
        return allow;
    }

    public boolean isHit() {
        return allow;
    }

    public boolean isEnabled() {
        return allow;
    }

    public boolean isEnable() {
        return allow;
    }

    @Override
    public boolean eenidhhegethregttuyihdrymaucwzz() {
        return allow;
    }

    @Override
    public ApolloVariant getExperiment() {
        return variant;
    }

    public ApolloVariant getVariant() {
        return variant;
    }

    public ApolloVariant getConfig() {
        return variant;
    }

    @Override
    public ApolloVariant eenidhhegethregttuyihdrljbxga() {
        return variant;
    }
}
