/*
 * Caches one Logger per module and name pair; each logger's level is fixed when it is created.
 */
package com.didi.sdk.logging;

import com.didi.sdk.logging.factory.LoggerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives out one logger per module (tag = module) or per module and name (tag = name), at the
 * factory's default level.
 */
public final class LogManager {

    private static final Map<String, Logger> LOGGERS = new ConcurrentHashMap<>();

    private LogManager() {
    }

    public static Logger getLogger(String module) {
        return getLogger(module, module);
    }

    public static Logger getLogger(String module, String name) {
        // The key is module, a slash, then name, so getLogger("map") uses "map/map"; loggers
        // already cached keep their level when the factory's default level changes later.
        Logger logger = LOGGERS.get(module + "/" + name);
        if (logger == null) {
            logger = new Logger(name, LoggerFactory.getInstance().getDefaultLevel());
            LOGGERS.put(module + "/" + name, logger);
        }
        return logger;
    }
}
