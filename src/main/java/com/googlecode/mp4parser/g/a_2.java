package com.googlecode.mp4parser.g;

import android.util.Log;

/**
 * Logs to <code>android.util.Log</code>
 */
public class a_2 extends f {

    String a;

    public a_2(String className) {
        this.a = className;
    }

    @Override
    public void b(String message) {
        // Every message goes under one shared log tag; the class-name prefix tells the sources
        // apart.
        Log.d("isoparser", a + ":" + message);
    }

    @Override
    public void c(String message) {
        Log.e("isoparser", a + ":" + message);
    }

    @Override
    public void d(String message) {
        Log.w("isoparser", a + ":" + message);
    }
}
