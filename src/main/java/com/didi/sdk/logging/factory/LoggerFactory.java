/*
 * Lazily created singleton that hands out loggers by delegating to LogManager and reports INFO as
 * its default level.
 */
package com.didi.sdk.logging.factory;

import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.LogManager;
import com.didi.sdk.logging.Logger;

public class LoggerFactory {

    /**
     * The holder class is initialised only on first access to INSTANCE, so the factory is built
     * once, lazily, with JVM class initialisation guarding concurrent first calls.
     */
    private static final class SingletonHolder {
        private static final LoggerFactory INSTANCE = new LoggerFactory();
    }

    public static LoggerFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Level getDefaultLevel() {
        return Level.INFO;
    }

    public Logger getLogger(String module) {
        return LogManager.getLogger(module);
    }

    public Logger getNamedLogger(String module, String name) {
        return LogManager.getLogger(module, name);
    }

}
