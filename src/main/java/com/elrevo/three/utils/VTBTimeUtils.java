package com.elrevo.three.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time stamps for file names (no spaces, since FFmpeg commands are split on spaces). */
public class VTBTimeUtils {

    public static String currentDateParserLong() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    public static String getNowDate() {
        return new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
    }
}
