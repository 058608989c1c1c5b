// Stand-in for the GL effect filters: the sepia filter (plain, draws nothing).
package com.daasuu.epf.filter;

public class GlSepiaFilter extends GlFilter {
}
