// Stand-in for the base library: short toasts from anywhere, shown on the main thread.
package com.viterbi.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtils {

    public static void showShort(String msg) {
        VTBApplication app = VTBApplication.getInstance();
        Runnable show = () -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
