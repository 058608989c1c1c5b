// Stand-in for the GL effect filters: the base filter (plain, draws nothing).
package com.daasuu.epf.filter;

public class GlFilter {
}
