// Stand-in for the GL effect filters: the vignette filter (plain, draws nothing).
package com.daasuu.epf.filter;

public class GlVignetteFilter extends GlFilter {
}
