/*
 * Maps effect names to GL filters: getFilters lists the five names in NAMES order as FilterEntity
 * items, and getFilter turns a chosen name back into a new filter.
 */
package com.elrevo.three.ui.mime.video.filter;

import android.content.Context;

import com.daasuu.epf.filter.GlFilter;
import com.daasuu.epf.filter.GlGrayScaleFilter;
import com.daasuu.epf.filter.GlInvertFilter;
import com.daasuu.epf.filter.GlSepiaFilter;
import com.daasuu.epf.filter.GlVignetteFilter;
import com.elrevo.three.entitys.FilterEntity;

import java.util.ArrayList;
import java.util.List;

/** The effects offered on the effects screen, by name. */
public class MagicFilterHelper {
    /**
     * Index 0 is the entry with no filter, and getFilter's cases must use these exact strings.
     */
    private static final String[] NAMES = {"无特效", "黑白", "怀旧", "反色", "暗角"};

    public static List<FilterEntity> getFilters() {
        List<FilterEntity> list = new ArrayList<>();
        for (String name : NAMES) {
            list.add(new FilterEntity(name));
        }
        return list;
    }

    /** The filter of that name; null for "无特效". */
    public static GlFilter getFilter(Context context, String name) {
        // Each call builds a fresh filter. The default returns null for the first name and any
        // unknown one, and a null name throws at the switch.
        switch (name) {
            case "黑白":
                return new GlGrayScaleFilter();
            case "怀旧":
                return new GlSepiaFilter();
            case "反色":
                return new GlInvertFilter();
            case "暗角":
                return new GlVignetteFilter();
            default:
                return null;
        }
    }
}
