// Stand-in for the video-effect GL view: a TextureView that hands a new SurfaceTexture on at once (no GL effects).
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
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.detachFromGLContext();
        setSurfaceTexture(texture);
        callback.onSurfaceCreated(texture);
    }
}
