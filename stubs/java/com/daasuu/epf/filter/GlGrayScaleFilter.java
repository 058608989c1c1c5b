// Stand-in for the GL effect filters: the grayscale filter (plain, draws nothing).
package com.daasuu.epf.filter;

public class GlGrayScaleFilter extends GlFilter {
}
