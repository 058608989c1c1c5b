package com.elrevo.three.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public class ImagePicker {
    private static final int REQUEST_CODE = 23;

    /** Opens the system picker for images; the result comes back to the activity as request 23. */
    public static void getImagesPath(Activity activity, int max, boolean showCamera) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }
}
