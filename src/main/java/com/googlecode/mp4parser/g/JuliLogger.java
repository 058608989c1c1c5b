package com.googlecode.mp4parser.g;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs to <code>java.util.logging.Logger</code>
 */
public class JuliLogger extends com.googlecode.mp4parser.util.Logger {

    java.util.logging.Logger logger;

    public JuliLogger(String className) {
        // Loggers are looked up by this name, so instances built with the same name share one
        // logger.
        logger = Logger.getLogger(className);
    }

    @Override
    public void logDebug(String message) {
        // No class-name prefix here; the logger's own name already identifies the source.
        logger.log(Level.FINE, message);
    }

    @Override
    public void logError(String message) {
        logger.log(Level.SEVERE, message);
    }

    @Override
    public void logWarn(String message) {
        logger.log(Level.WARNING, message);
    }
}
