/*
 * Plays one video in a loop on a GL view and exports a copy at a changed speed with ffmpeg.
 * initView reads the path from the PATH extra. Once the GL view supplies its texture,
 * initMediaPlayer prepares and starts the player, and onPause and onResume pause and restart it.
 * The slider sets both the playback speed and the stored speed. The export icon shows an ad and
 * then saveVideo builds an ffmpeg command from that speed. FFmpegHandler reports back through
 * mFFmpegHandler, whose messages drive the progress dialog and, on the finish code, save the file
 * to the album and close the screen.
 */
package com.elrevo.three.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.elrevo.three.databinding.ActivitySpeedBinding;
import com.elrevo.three.utils.VTBTimeUtils;
import com.quk.dspzzsq.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.elrevo.three.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.util.Locale;

/**
 * 视频变速
 */

public class SpeedActivity extends WrapperBaseActivity<ActivitySpeedBinding, BasePresenter> {
    public static final String PATH_KEY = "PATH";
    private String TAG = "SpeedActivity";
    private String mVideoPath;
    /**
     * Factor used for both playback and the export filters. 1 means unchanged, and saveVideo
     * refuses to export at exactly 1.
     */
    private float speed = 1f;
    /**
     * Null until the GL texture arrives, and set to null again when preparing the video fails.
     * onResume checks it before restarting.
     */
    private MediaPlayer mMediaPlayer;
    private FFmpegHandler ffmpegHandler = null;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private String destPath;
    private boolean isSeeking;
    private Handler handler = new Handler();
    /**
     * Reposts itself every 1000 ms once videoStart posts it. videoPause and onDestroy remove it,
     * and videoStart removes any pending copy first, so only one chain runs.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(run, 1000);
        }
    };

    private void initBar() {
        binding.seekBar.getConfigBuilder()
                .d(0.5f)
                .c(2f)
                .e(1f)
                .b()
                .g(10)
                .f(ContextCompat.getColor(mContext, R.color.colorBlack333))
                .h()
                .i()
                .a();

        // Speed changes only in callback b and only while the video is playing. A value picked
        // while paused, or before the player exists, is not stored, so the playback and export
        // speed stay as they were. onResume restarts playback after a pause.
        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.k() {
            @Override
            public void a(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void b(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                VtbLogUtil.e("---------------", progressFloat + "getProgressOnActionUp");
                // A slider release while the player is null or paused only logs. setSpeed needs a
                // non-null player.
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    Log.e("isPlaying", "ture");
                    setSpeed(progressFloat);
                } else {
                    Log.e("isPlaying", "false");
                }
            }

            @Override
            public void c(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            // 释放surface
            surface.release();
            // 循环播放
            mMediaPlayer.setLooping(true);
            // 准备播放
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(final MediaPlayer mp) {

                    ViewGroup.LayoutParams layoutParams = binding.gl.getLayoutParams();
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    // Fits the video inside the view by aspect ratio. A 1920x1080 video (1.78) in
                    // a 1080x1920 view (0.56) takes the first branch and gets 1080x607. A
                    // 1080x1920 video in a 1920x1080 view takes the else branch and gets 607x1080.
                    float videoRatio = videoWidth / (float) videoHeight;
                    int viewWidth = binding.gl.getWidth();
                    int viewHeight = binding.gl.getHeight();
                    float viewRatio = viewWidth / (float) viewHeight;
                    if (videoRatio > viewRatio) {
                        layoutParams.width = viewWidth;
                        layoutParams.height = (int) (viewWidth / videoRatio);
                    } else {
                        layoutParams.width = (int) (videoRatio * viewHeight);
                        layoutParams.height = viewHeight;
                    }
                    binding.gl.setLayoutParams(layoutParams);

                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            Log.d(TAG, "------ok----real---start-----");
                            Log.d(TAG, "------isSeeking-----" + isSeeking);

                            // While isSeeking is false, a completed seek starts playback again.
                            if (!isSeeking) {
                                videoStart();
                            }
                        }
                    });
                }
            });
            // prepare() is synchronous, so the player can be started right after it. After an error
            // from the data source or from prepare the player is released and the user is told.
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
            mMediaPlayer.release();
            // Clearing the field keeps onResume and the slider callback away from the released
            // player.
            mMediaPlayer = null;
            ToastUtils.showShort("视频已损坏，请重新选择视频");
        }
    }

    private void saveVideo() {
        // This is an exact float comparison with the default 1f. An untouched slider, or one moved
        // back to 1, gives the toast and no export.
        if (speed == 1) {
            ToastUtils.showShort("视频没有变速，请尝试变速");
            return;
        }
        try {
            String outputDir = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
            File dir = new File(outputDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Kept in a field because the finish case in mFFmpegHandler saves and reports this
            // same file.
            destPath = outputDir + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";

            // "-preset", "superfast",预设参数，决定编码速率，也决定体积大小，
            // 这条指令设置编码速率非常快

            // -y 覆盖已有文件
            // -i 输入源
            // -filter:v / -filter:a 视频、音频滤镜，没有音轨时音频滤镜不起作用
            // setpts 改变视频速度，atempo 改变音频速度
            // destPath 变速后存储路径
            // Each argument is passed on its own, so spaces in the paths do not split them.
            String cmds[] = {"ffmpeg", "-y", "-i", mVideoPath, "-filter:v", String.format(Locale.US, "setpts=PTS/%.2f", speed),
                    "-filter:a", String.format(Locale.US, "atempo=%.2f", speed), "-preset", "superfast", destPath};
            VtbLogUtil.e("------------------", TextUtils.join(" ", cmds));
            // The command runs only when initView has created ffmpegHandler. Otherwise nothing
            // happens and no dialog appears.
            if (ffmpegHandler != null && cmds != null) {
                ffmpegHandler.executeFFmpegCmd(cmds);
            }
        } catch (Exception e) {
            Log.e("------error", e.toString());
        }
    }

    /**
     * Stores the factor for export and applies it to the running player through its
     * PlaybackParams. The caller must make sure mMediaPlayer is not null.
     */
    private void setSpeed(float speed) {
        this.speed = speed;
        PlaybackParams playbackParams = mMediaPlayer.getPlaybackParams();
        playbackParams.setSpeed(this.speed);
        mMediaPlayer.setPlaybackParams(playbackParams);
    }

    /**
     * Entry point for other screens. The path goes in under PATH_KEY, and initView reads it back
     * from the intent.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, SpeedActivity.class);
        intent.putExtra(PATH_KEY, videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_speed);
    }

    @Override
    protected void onDestroy() {
        // Resets the shared ConfigUtils filter type to NONE when this screen goes away.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // Drops any pending run callback. The player is released above, but the field keeps its
        // reference.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void videoStart() {
        // Needs a created player. initMediaPlayer and the seek listener call this only after the
        // player is set, and onResume checks for null first.
        mMediaPlayer.start();
        handler.removeCallbacks(run);
        handler.post(run);
    }

    private void videoPause() {
        // isSeeking is set to false on every pause, even when the player is null or not playing.
        isSeeking = false;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            handler.removeCallbacks(run);
        }
    }

    @Override
    public void bindEvent() {
        getRightImageRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The export starts only from the ad's onAdFinished callback.
                AdManager.getInstance().showAd(SpeedActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        saveVideo();
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        // mFFmpegHandler is a field initializer, so it already exists here even though it is
        // declared further down.
        ffmpegHandler = new FFmpegHandler(mFFmpegHandler);
        builder = new FFmepgProgressDialog.Builder(mContext);
        // One dialog is built here and reused. The 9012 case shows it and the 1112 case dismisses
        // it.
        dialog = builder.create();
        initToolBar("视频变速");
        getRightImageRight().setImageResource(R.mipmap.ic_export);
        getImageViewLeft().setImageResource(R.mipmap.ic_base_title_back);
        getRightImageRight().setVisibility(View.VISIBLE);
        mVideoPath = getIntent().getStringExtra(PATH_KEY);
        // The player is created only when the GL view hands over its texture, not during initView
        // itself.
        binding.gl.init(st -> {
            mSurfaceTexture = st;
            initMediaPlayer(st);
        });
        initBar();
        AdManager.getInstance().showAdInContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts what onPause paused; the player exists once the GL view has its texture.
        if (mMediaPlayer != null) {
            videoStart();
        }
    }

    private SurfaceTexture mSurfaceTexture;

    /**
     * Built while the activity is constructed on the main thread, so the callback runs there and
     * can touch the dialog and views. Unknown message codes are ignored. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private Handler mFFmpegHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1112://结束
                    dialog.dismiss();
                    // Hands destPath to saveVideoToAlbum, reports the path and closes the screen.
                    VtbFileUtil.saveVideoToAlbum(mContext, destPath);
                    ToastUtils.showShort("导出成功—>已保存相册" + destPath);
                    finish();
                    break;
                case 9012://执行中
                    // Each running message resets the progress to 0 and shows the dialog if it is
                    // hidden. The click listener it sets does nothing.
                    builder.setProgress(0).setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    if (!dialog.isShowing()) {//判断对话框是否显示
                        dialog.show();
                    }
                    break;
                case 1002://进度
                    // The progress value arrives in arg1 and is passed straight to the dialog
                    // builder.
                    int p = msg.arg1;
                    builder.setProgress(p);
                    VtbLogUtil.e("-------------------", "FFmpegHandler.MSG_PROGRESS" + p);
                    break;
            }
            return false;
        }
    });
}
