// Stand-in for ImageWatcher: a full-screen dialog showing one image at a time; a tap moves on, after the last it closes.
package com.github.ielse.imagewatcher;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class ImageWatcherHelper {
    private final FragmentActivity activity;
    private final ImageWatcher.Loader loader;

    private ImageWatcherHelper(FragmentActivity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public void show(List<Uri> uris, int position) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        TextView index = new TextView(activity);
        index.setTextColor(Color.WHITE);
        index.setPadding(0, 0, 0, 48);
        root.addView(index, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        int[] current = {position};
        Runnable load = () -> {
            int at = current[0];
            index.setText((at + 1) + "/" + uris.size());
            image.setImageDrawable(null);
            loader.load(activity, uris.get(at), new ImageWatcher.LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    if (current[0] == at) image.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    if (current[0] == at) image.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable error) {
                    if (current[0] == at) image.setImageDrawable(error);
                }
            });
        };
        root.setOnClickListener(v -> {
            if (current[0] + 1 < uris.size()) {
                current[0]++;
                load.run();
            } else {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        load.run();
        dialog.show();
    }
}
