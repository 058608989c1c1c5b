package com.elrevo.three.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker {
    private static final int REQUEST_CODE = 23;

    /** Opens the gallery on MediaStore's images (whose rows carry a file path); the result comes back as request 23. */
    public static void getImagesPath(Activity activity, int max, boolean showCamera) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
