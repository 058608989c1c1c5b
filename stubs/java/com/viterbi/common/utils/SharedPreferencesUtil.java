// Stand-in for the base library: keeps the "agreed to the privacy terms" flag.
package com.viterbi.common.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    private static final String FILE = "vtb_common";
    private static final String KEY_AGREE = "agree_privacy";

    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_AGREE, false);
    }

    public static void setArgeePrivacy(Context context, boolean agreed) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREE, agreed).apply();
    }
}
