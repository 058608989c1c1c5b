// Stand-in for the GL filter timeline: one filter over a time span in ms.
package com.spx.egl;

import com.daasuu.epf.filter.GlFilter;

public class GlFilterPeriod {
    public final long startTimeMs;
    public final long endTimeMs;
    public final GlFilter filter;

    public GlFilterPeriod(long startTimeMs, long endTimeMs, GlFilter filter) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.filter = filter;
    }
}
