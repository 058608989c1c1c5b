// Stand-in for the GL filter timeline: the filters of a video with their time spans (kept, not drawn).
package com.spx.egl;

import java.util.ArrayList;
import java.util.List;

public class GlFilterList {
    private final List<GlFilterPeriod> periods = new ArrayList<>();

    public void putGlFilter(GlFilterPeriod period) {
        periods.add(period);
    }
}
