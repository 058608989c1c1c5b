package com.googlecode.mp4parser.g;

import android.util.Log;

import com.googlecode.mp4parser.util.Logger;

/**
 * Logs to <code>android.util.Log</code>
 */
public class AndroidLogger extends Logger {

    String name;

    public AndroidLogger(String className) {
        this.name = className;
    }

    @Override
    public void logDebug(String message) {
        // Every message goes under one shared log tag; the class-name prefix tells the sources
        // apart.
        Log.d("isoparser", name + ":" + message);
    }

    @Override
    public void logError(String message) {
        Log.e("isoparser", name + ":" + message);
    }

    @Override
    public void logWarn(String message) {
        Log.w("isoparser", name + ":" + message);
    }
}
