// Stand-in for the mp4parser logger: the abstract base of the Android and java.util.logging loggers.
package com.googlecode.mp4parser.g;

public abstract class f {
    public abstract void b(String message);

    public abstract void c(String message);

    public abstract void d(String message);
}
