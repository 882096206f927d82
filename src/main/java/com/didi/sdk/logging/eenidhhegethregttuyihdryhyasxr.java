/*
 * Five logging methods that each take one message; Logger, the implementation shown, writes all
 * five at INFO.
 */
package com.didi.sdk.logging;

public interface eenidhhegethregttuyihdryhyasxr {
    void eenidhhegethregttuyihdrypfuk(String msg);

    void eenidhhegethregttuyihdrljbxga(String msg);

    void eenidhhegethregttuyihdrabaas(String msg);

    void eenidhhegethregttuyihdrykxfqwxxo(String msg);

    void eenidhhegethregttuyihdrihizlqqf(String msg);
}
