// Stand-in for the base library: a confirm/cancel dialog.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String title, String msg,
            ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (d, w) -> listener.confirm())
                .setNegativeButton("取消", (d, w) -> listener.cancel())
                .setOnCancelListener(d -> listener.cancel())
                .show();
    }
}
