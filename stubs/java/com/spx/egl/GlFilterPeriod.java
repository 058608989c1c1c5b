// Stand-in for the GL filter timeline: one filter over a time span in ms (plain, not applied).
package com.spx.egl;

import com.daasuu.epf.filter.GlFilter;

public class GlFilterPeriod {
    public GlFilterPeriod(long startTimeMs, long endTimeMs, GlFilter filter) {
    }
}
