/*
 * Routes each LogSink call to one shared logger, created once for the class with "track" as both
 * arguments, so every category goes out through the same logger.
 */
package com.didichuxing.tracklib.component.track;

import com.didi.sdk.logging.eenidhhegethregttuyihdrskgqmiek;
import com.didi.sdk.logging.eenidhhegethregttuyihdryhyasxr;

/**
 * 日志适配器
 * 对外合并到一个Tag下面
 */
public class TrackLogAdapter implements LogSink {

    private static eenidhhegethregttuyihdryhyasxr logger = eenidhhegethregttuyihdrskgqmiek.eenidhhegethregttuyihdrypfuk("track", "track");

    @Override
    public void log(String msg) {
        logger.eenidhhegethregttuyihdrypfuk(msg);
    }

    @Override
    public void logNetwork(String msg) {
        logger.eenidhhegethregttuyihdrljbxga(msg);
    }

    @Override
    public void logInterface(String msg) {
        logger.eenidhhegethregttuyihdrabaas(msg);
    }

    @Override
    public void logHeartBeat(String msg) {
        logger.eenidhhegethregttuyihdrykxfqwxxo(msg);
    }

    @Override
    public void logOther(String msg) {
        logger.eenidhhegethregttuyihdrihizlqqf(msg);
    }

    @Override
    public void logEvent(String eventType, String eventId, String msg) {
        // Event logs are joined as type&&id&&msg and sent through the same logger method as
        // interface logs.
        logger.eenidhhegethregttuyihdrabaas(eventType + "&&" + eventId + "&&" + msg);
    }
}
