// Stand-in for the album picker: the image loader the app hands in for thumbnails.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
