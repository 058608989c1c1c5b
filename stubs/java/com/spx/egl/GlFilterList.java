// Stand-in for the GL filter timeline: the filters of a video with their time spans (plain, not applied).
package com.spx.egl;

public class GlFilterList {
    public void putGlFilter(GlFilterPeriod period) {
    }
}
