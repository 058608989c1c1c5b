// Stand-in for ImageWatcher: the loader interfaces through which the full-screen viewer gets its images.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ImageWatcher {
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable error);
    }
}
