/*
 * Holds two int constants marking an item active (1) or inactive (0).
 */
package com.didi.sdk.business.core.broadorder.api.filter;

public interface ActiveFlags {
    int ACTIVE = 0x01;
    int INACTIVE = 0x00;
}
