/*
 * Stores the config in a volatile field, so a config that init sets on one thread is seen by
 * readers on other threads; a second init replaces the first.
 */
package com.didi.sdk.business.api;

/**
 * Holds the DRN container's set-up, given once at start-up by DRNInitHelper.
 */
public final class DrnService {

    private static final DrnService INSTANCE = new DrnService();

    private volatile DrnConfig config;

    public static DrnService getInstance() {
        return INSTANCE;
    }

    public void init(DrnConfig config) {
        this.config = config;
    }

    /** The set-up given to init; null before it. */
    public DrnConfig getConfig() {
        return config;
    }
}
