package com.elrevo.three.utils;

import java.util.Locale;

public class MusicUtils {

    /** Milliseconds as "mm:ss", e.g. 65000 gives "01:05". */
    public static String formatTime(int ms) {
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
