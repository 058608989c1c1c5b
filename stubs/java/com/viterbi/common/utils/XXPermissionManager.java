// Stand-in for the base library: asks for runtime permissions after a confirm prompt.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean a, boolean b, String title,
            String msg, boolean c, String prompt, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), a, b, title, msg, c, prompt, listener,
                permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean a, boolean b,
            String title, String msg, boolean c, String prompt, PermissionListener listener, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                held = false;
                break;
            }
        }
        if (held) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "权限申请" : title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> request(activity, prompt, listener, permissions))
                .setNegativeButton("取消", (d, w) -> listener.requestResult(false))
                .show();
    }

    private static void request(FragmentActivity activity, String prompt, PermissionListener listener,
            String... permissions) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("vtb_permissions_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    if (!granted && !TextUtils.isEmpty(prompt)) {
                        Toast.makeText(activity, prompt, Toast.LENGTH_SHORT).show();
                    }
                    listener.requestResult(granted);
                });
        holder[0].launch(permissions);
    }
}
