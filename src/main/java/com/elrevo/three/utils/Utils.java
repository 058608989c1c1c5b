package com.elrevo.three.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

public class Utils {

    public static ProgressDialog openProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setTitle("正在处理");
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Microseconds as "mm:ss" (autoHour, when under an hour) or "HH:mm:ss". */
    public static String convertUsToTime(long us, boolean autoHour) {
        long s = Math.max(us, 0) / 1000000;
        long h = s / 3600;
        if (autoHour && h == 0) {
            return String.format(Locale.US, "%02d:%02d", s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", h, s / 60 % 60, s % 60);
    }

    public static void showDialog(Context context, String result, String costTime) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(result + "\n耗时：" + costTime)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
