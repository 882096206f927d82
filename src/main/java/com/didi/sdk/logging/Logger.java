/*
 * Every output method goes through write, which checks the message level against the logger's
 * level and prints with that level's logcat priority.
 */
package com.didi.sdk.logging;

import android.util.Log;

/**
 * Writes to logcat under its tag; messages below its level are dropped.
 */
public class Logger implements eenidhhegethregttuyihdryhyasxr {

    private final String tag;
    private final Level level;

    Logger(String tag, Level level) {
        this.tag = tag;
        this.level = level;
    }

    public void debug(String msg) {
        write(Level.DEBUG, msg);
    }

    /**
     * Only debug writes at DEBUG; all five interface methods write at INFO.
     */
    @Override
    public void eenidhhegethregttuyihdrypfuk(String msg) {
        write(Level.INFO, msg);
    }

    @Override
    public void eenidhhegethregttuyihdrljbxga(String msg) {
        write(Level.INFO, msg);
    }

    @Override
    public void eenidhhegethregttuyihdrabaas(String msg) {
        write(Level.INFO, msg);
    }

    @Override
    public void eenidhhegethregttuyihdrykxfqwxxo(String msg) {
        write(Level.INFO, msg);
    }

    @Override
    public void eenidhhegethregttuyihdrihizlqqf(String msg) {
        write(Level.INFO, msg);
    }

    private void write(Level msgLevel, String msg) {
        // Ordinals are compared: a logger at INFO drops debug, since DEBUG is 0 and INFO is 1,
        // while a DEBUG logger prints both.
        if (msgLevel.compareTo(level) >= 0) {
            Log.println(msgLevel.priority, tag, String.valueOf(msg));
        }
    }
}
