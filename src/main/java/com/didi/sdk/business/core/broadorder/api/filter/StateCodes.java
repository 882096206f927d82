/*
 * Holds two int state constants with the values 3 and 4.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

public interface StateCodes {
    int STATE_THREE = 3;
    int STATE_FOUR = 4;
}
