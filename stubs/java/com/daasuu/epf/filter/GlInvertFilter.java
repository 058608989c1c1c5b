// Stand-in for the GL effect filters: the invert filter (plain, draws nothing).
package com.daasuu.epf.filter;

public class GlInvertFilter extends GlFilter {
}
