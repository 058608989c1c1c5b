package com.googlecode.mp4parser.g;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs to <code>java.util.logging.Logger</code>
 */
public class d_2 extends f {

    java.util.logging.Logger a;

    public d_2(String className) {
        // Loggers are looked up by this name, so instances built with the same name share one
        // logger.
        a = Logger.getLogger(className);
    }

    @Override
    public void b(String message) {
        // No class-name prefix here; the logger's own name already identifies the source.
        a.log(Level.FINE, message);
    }

    @Override
    public void c(String message) {
        a.log(Level.SEVERE, message);
    }

    @Override
    public void d(String message) {
        a.log(Level.WARNING, message);
    }
}
