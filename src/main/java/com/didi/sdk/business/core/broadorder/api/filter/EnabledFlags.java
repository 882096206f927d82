/*
 * Holds two int constants marking a feature enabled (1) or disabled (0).
 */
package com.didi.sdk.business.core.broadorder.api.filter;

public interface EnabledFlags {
    int ENABLED = 0x01;
    int DISABLED = 0x00;
}
