package com.elrevo.three.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

public class ImageUtils {

    /** Decodes the image scaled down by a power of two so it stays near reqWidth x reqHeight. */
    public static Bitmap getSmallBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Uri getUriFromPath(String path) {
        return Uri.fromFile(new File(path));
    }
}
