package com.elrevo.three.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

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

    /** Microseconds as "HH:mm:ss". */
    public static String convertUsToTime(long us, boolean autoHour) {
        return VTBStringUtils.millisecondsConvertToHMS((int) (us / 1000));
    }

    public static void showDialog(Context context, String result, String costTime) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(result + "\n耗时：" + costTime)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
