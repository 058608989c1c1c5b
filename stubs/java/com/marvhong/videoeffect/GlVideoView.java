// Stand-in for the video-effect GL view: a TextureView that hands its SurfaceTexture on at once (no GL effects).
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

public class GlVideoView extends TextureView {

    public interface SurfaceCallback {
        void onSurfaceCreated(SurfaceTexture surfaceTexture);
    }

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(SurfaceCallback callback) {
        SurfaceTexture texture = getSurfaceTexture();
        if (texture == null) {
            texture = new SurfaceTexture(false);
            setSurfaceTexture(texture);
        }
        callback.onSurfaceCreated(texture);
    }
}
