/*
 * Video editing screen. startActivity passes the path as an extra; initView reads it, asks the GL
 * surface view for a SurfaceTexture and builds one tappable label per MagicFilterType. Playback
 * begins only once the surface view calls initMediaPlayer. A tapped label becomes the only
 * highlighted one and stores its type in the shared ConfigUtils instance, and onDestroy resets
 * that type to NONE.
 */
package com.elrevo.three.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.elrevo.three.databinding.ActivityTrimVideoBinding;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * 视频剪辑: plays the video and previews the effect chosen in the strip below it.
 */
public class TrimVideoActivity extends WrapperBaseActivity<ActivityTrimVideoBinding, BasePresenter> {
    private static final String PATH_KEY = "path";
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFFFF4081;
    private String mVideoPath;
    private MediaPlayer mMediaPlayer;
    /**
     * The label currently highlighted; null until the first mark call.
     */
    private TextView selectedView;

    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, TrimVideoActivity.class);
        intent.putExtra(PATH_KEY, path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_trim_video);
    }

    @Override
    public void initView() {
        initToolBar("视频剪辑");
        getImageViewLeft().setImageResource(R.mipmap.ic_base_title_back);
        mVideoPath = getIntent().getStringExtra(PATH_KEY);
        binding.glsurfaceview.init(this::initMediaPlayer);
        initEffects();
    }

    private void initEffects() {
        // 12 dp in pixels, e.g. 24 px at density 2.0; the cast drops any fraction.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // Read before the labels are built, so the stored type starts highlighted.
        MagicFilterType current = ConfigUtils.getInstance().getMagicFilterType();
        for (MagicFilterType type : MagicFilterType.values()) {
            TextView tv = new TextView(mContext);
            tv.setText(type.name());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(COLOR_NORMAL);
            tv.setOnClickListener(v -> {
                mark(tv);
                ConfigUtils.getInstance().setMagicFilterType(type);
            });
            binding.llEffectContainer.addView(tv);
            if (type == current) {
                mark(tv);
            }
        }
    }

    private void mark(TextView view) {
        // Unmarks the previous label so only one stays highlighted.
        if (selectedView != null) {
            selectedView.setSelected(false);
            selectedView.setTextColor(COLOR_NORMAL);
        }
        view.setSelected(true);
        view.setTextColor(COLOR_SELECTED);
        selectedView = view;
    }

    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            // Wraps the texture from the surface view so the player renders its frames into it.
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            mMediaPlayer.setLooping(true);
            // prepare runs synchronously before start; any failure in these steps is only printed
            // and leaves the player unstarted.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Still null if the surface has not yet called initMediaPlayer.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Nulled so later checks see no player.
            mMediaPlayer = null;
        }
        // Resets the shared filter setting so a later screen starts with no effect.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        super.onDestroy();
    }
}
