/*
 * Returns the cached LogManager logger for module and name, typed as the five-method interface
 * eenidhhegethregttuyihdryhyasxr.
 */
package com.didi.sdk.logging;

public final class eenidhhegethregttuyihdrskgqmiek {

    private eenidhhegethregttuyihdrskgqmiek() {
    }

    public static eenidhhegethregttuyihdryhyasxr eenidhhegethregttuyihdrypfuk(String module, String name) {
        return LogManager.getLogger(module, name);
    }
}
