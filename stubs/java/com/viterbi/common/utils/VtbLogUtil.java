// Stand-in for the base library: error-level logging.
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    private static final String TAG = "VtbLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
