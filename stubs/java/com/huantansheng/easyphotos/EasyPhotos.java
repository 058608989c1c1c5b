// Stand-in for the album picker: builds the options and opens EasyPhotosActivity to choose from MediaStore.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.c.b_2;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public final class EasyPhotos {
    public static Builder createAlbum(Activity activity, boolean showCamera, boolean showGif, ImageEngine engine) {
        return new Builder(activity, showGif, engine);
    }

    public static final class Builder {
        private final Activity activity;
        private final boolean showGif;
        private final ImageEngine engine;
        private boolean videoOnly;
        private int max = 1;
        private int columns = 3;

        Builder(Activity activity, boolean showGif, ImageEngine engine) {
            this.activity = activity;
            this.showGif = showGif;
            this.engine = engine;
        }

        /** Videos only. */
        public Builder e() {
            videoOnly = true;
            return this;
        }

        /** At most n. */
        public Builder g(int n) {
            max = n;
            return this;
        }

        /** File provider authority (not needed for reading MediaStore). */
        public Builder h(String authority) {
            return this;
        }

        /** Grid columns. */
        public Builder k(int n) {
            columns = n;
            return this;
        }

        public void start(SelectCallback callback) {
            open(callback, null);
        }

        public void m(b_2 listener) {
            open(null, listener);
        }

        private void open(SelectCallback callback, b_2 listener) {
            EasyPhotosActivity.callback = callback;
            EasyPhotosActivity.listener = listener;
            EasyPhotosActivity.engine = engine;
            activity.startActivity(new Intent(activity, EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_VIDEO, videoOnly)
                    .putExtra(EasyPhotosActivity.EXTRA_GIF, showGif)
                    .putExtra(EasyPhotosActivity.EXTRA_MAX, max)
                    .putExtra(EasyPhotosActivity.EXTRA_COLUMNS, columns));
        }
    }
}
