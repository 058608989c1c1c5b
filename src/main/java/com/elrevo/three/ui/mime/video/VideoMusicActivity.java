/*
 * Plays a chosen video on a loop, lets the user pick a music track from a separate picker screen,
 * and then merges the two into a new MP4 with FFmpeg. A track returned by the picker goes to
 * initMedia, which mutes the video and plays the track alongside it. The save button first shows
 * an ad, and only the ad's onComplete callback calls cutVideo. cutVideo opens a progress dialog
 * and starts the FFmpeg job. A VideoMergeSubscriber then reports progress, success, cancellation
 * or errors back through setProgressDialog and cancelProgressDialog. The picked song, its player,
 * the progress dialog and the start timestamp are shared between these steps.
 */
package com.elrevo.three.ui.mime.video;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.elrevo.three.databinding.ActivityVideoMusicBinding;
import com.elrevo.three.entitys.Song;
import com.elrevo.three.utils.ExtractVideoInfoUtil;
import com.elrevo.three.utils.Utils;
import com.elrevo.three.utils.VTBTimeUtils;
import com.elrevo.three.utils.VtbFileUtil;
import com.quk.dspzzsq.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class VideoMusicActivity extends WrapperBaseActivity<ActivityVideoMusicBinding, BasePresenter> {

    /**
     * The path comes from the "videoPath" extra that startActivity sets, and it serves both as the
     * playback source and as the first FFmpeg input.
     */
    private String mVideoPath;
    private VideoView mVideoView;
    /**
     * Stays null until the picker returns a track, and is reset to null when that track cannot be
     * opened; cutVideo refuses to merge while it is null.
     */
    private Song music;
    private MediaPlayer musicPlayer;
    private ProgressDialog mProgressDialog;
    /**
     * Both are System.nanoTime readings; their difference, divided by 1000, gives the microseconds
     * shown as the processing time.
     */
    private long startTime;
    private long endTime;
    private VideoMergeSubscriber myRxFFmpegSubscriber;


    @Override
    public void bindEvent() {
        binding.btnAdd.setOnClickListener(this);
        getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The merge starts only from the ad callback's onComplete, so saving depends on
                // that callback firing.
                AdManager.getInstance().showAd(VideoMusicActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        cutVideo(mVideoPath);
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("背景音乐");
        getRightTitle().setText("保存");
        getRightTitle().setVisibility(View.VISIBLE);
        mVideoPath = getIntent().getStringExtra("videoPath");
        // If the file is missing, the view gets no video, so it never prepares and picked music is
        // not played.
        mVideoView = binding.videoview;
        if (new File(mVideoPath).exists()) {
            initVideo();
        } else {
            showToast("视频已损坏，请重新选择视频");
        }
        // Loads the ad ahead of time so it is ready when the save button triggers showAd.
        AdManager.getInstance().loadAd(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btn_add) {
            launcher.launch(new Intent(mContext, MusicSelectActivity.class));
        }
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches the started state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            // A cancelled picker, or one that returns no data, leaves the current track and player
            // unchanged.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                music = (Song) result.getData().getSerializableExtra("music");
                initMedia(music);
            }
        }
    });

    /**
     * 视频音频合成
     */
    private void cutVideo(String videoPath) {
        if (music == null) {
            showToast("请先添加音乐");
            return;
        }
        openProgressDialog();
        // The output goes into the "dearxy" folder under the app's base path, with a name built
        // from the current time plus ".mp4".
        final String outputPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";
        //将拼接的视频时长赋值
        int videoLength = getLocalVideoDuration(videoPath);
        // The track's duration is also cut down to whole seconds. With a 30 s video, a 45,500 ms
        // track gives 45, and 30 <= 45 starts the merge; a 29,900 ms track gives 29 and is
        // rejected.
        if (videoLength <= music.getDuration() / 1000) {
            //需要执行的FFmpeg命令，每个参数单独传入，路径中的空格不会拆开参数
            String[] commands = {"ffmpeg", "-i", videoPath, "-i", music.getPath(), "-t", String.valueOf(videoLength),
                    "-filter_complex", "amix=inputs=2", outputPath};
            myRxFFmpegSubscriber = new VideoMergeSubscriber(this, outputPath);
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(myRxFFmpegSubscriber);
        } else {
            // Closes the dialog and shows the rejection message together with the time elapsed
            // since openProgressDialog.
            cancelProgressDialog("请选择的音频时长大于视频时长");
        }
    }

    //视频和音频合并
    public static class VideoMergeSubscriber extends RxFFmpegSubscriber {
        /**
         * Held weakly so the running FFmpeg job does not keep a closed activity alive; once the
         * activity is gone, every callback does nothing.
         */
        private WeakReference<VideoMusicActivity> activityRef;
        private String outputPath;
        private ExtractVideoInfoUtil videoInfoUtil;

        public VideoMergeSubscriber(VideoMusicActivity activity, String outputPath) {
            activityRef = new WeakReference<>(activity);
            this.outputPath = outputPath;
        }

        @Override
        public void onFinish() {
            VideoMusicActivity activity = activityRef.get();
            if (activity != null) {
                activity.cancelProgressDialog("处理成功");
                if (!StringUtils.isEmpty(outputPath)) {
                    videoInfoUtil = new ExtractVideoInfoUtil(outputPath);
                    // Saves the merged file to the album, then closes the screen, and onDestroy
                    // releases both players.
                    VtbFileUtil.saveVideoToAlbum(activity.mContext, outputPath);
                    ToastUtils.showShort("已保存-->" + outputPath);
                    activity.finish();
                } else {
                    ToastUtils.showShort("视频拼接失败,请检查视频格式是否为MP4,AVI,MOV,3GP,MKV等常用格式");
                }
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VtbLogUtil.e("-----------------", "" + progress);

            VideoMusicActivity activity = activityRef.get();
            if (activity != null) {
                // The raw progress is passed on, and setProgressDialog caps it below 100.
                activity.setProgressDialog(progress, progressTime);
            }

        }

        @Override
        public void onCancel() {
            VideoMusicActivity activity = activityRef.get();
            if (activity != null) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            VideoMusicActivity activity = activityRef.get();
            if (activity != null) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }

    /**
     * 视频播放时长-秒s-
     */
    public static int getLocalVideoDuration(String videoPath) {
        // Returns whole seconds, truncated. Any failure returns 0, including a bad path or a
        // missing duration, because parseInt(null) throws and is caught.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            //设置数据源
            mmr.setDataSource(videoPath);
            String s = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Integer.parseInt(s) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released in finally so that it is freed on both the success
                // path and the failure path.
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private void initMedia(Song music) {
        // The player from an earlier track is released before a new one replaces it, so only one
        // track plays at a time.
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        musicPlayer = new MediaPlayer();
        // Hides the add button and shows the track name; the catch block below reverses this if
        // the track fails to open.
        binding.btnAdd.setVisibility(View.GONE);
        binding.tvName.setVisibility(View.VISIBLE);
        binding.tvName.setText(music.getName());
        try {
            musicPlayer.setDataSource(music.getPath());

            // Replaces the loop-only listener set in initVideo. The next time the video prepares,
            // it loops silently, and the track is prepared and then started once it is ready.
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVolume(0f, 0f);  //0静音
                    mediaPlayer.start();
                    // The stream type has to be set before prepareAsync, since MediaPlayer ignores
                    // it after preparation.
                    musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    //准备(开始缓冲数据解码)
                    musicPlayer.prepareAsync();
                    musicPlayer.setOnPreparedListener(mp -> mp.start());
                }
            });
            // Restarts the music whenever the video reports that it has completed.
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    musicPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A track the player cannot open is not kept as chosen, so another can be added.
            this.music = null;
            binding.btnAdd.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.GONE);
            showToast("音频已损坏，请重新选择音频");
        }
    }

    private void initVideo() {
        // This listener only turns on looping. Once a track is chosen, initMedia swaps it for one
        // that also mutes the video and starts the music.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);// 本地循环播放
            }
        });
        // Setting the path starts preparation, which triggers the prepared listener above.
        mVideoView.setVideoPath(mVideoPath);
    }

    private void openProgressDialog() {
        // Marks the start of the merge so that showDialog can report how long it took.
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(mContext);
    }

    private void setProgressDialog(int progress, long progressTime) {
        // Progress is held at 99 at most, so the bar never shows complete; onFinish closes the
        // dialog instead.
        if (progress >= 100) {
            progress = 99;
        }
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
            // progressTime is divided by 1,000,000 to give the seconds shown, so 2,500,000
            // displays as 2.5.
            mProgressDialog.setMessage("已处理" + (double) progressTime / 1000000 + "秒");
        }
    }

    private void cancelProgressDialog(String result) {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        // An empty result closes the dialog without showing a summary dialog.
        if (!TextUtils.isEmpty(result)) {
            showDialog(result);
        }
    }

    private void showDialog(String result) {
        endTime = System.nanoTime();
        // For example, 3,000,000,000 ns elapsed becomes 3,000,000 µs, and that is passed without
        // hours to the formatting call.
        String costTime = Utils.convertUsToTime((endTime - startTime) / 1000, false);
        Utils.showDialog(mContext, result, costTime);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_music);
    }

    /**
     * 当前Activity渲染好准备显示时调用。
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 从停止状态到活动状态时调用。
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the video whenever the screen returns; the music restarts only through the
        // video's prepared listener.
        videoStart();
    }


    /**
     * 暂停或切换至其它Activity或Dialog
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPause();
        // Music is null-checked because musicPlayer exists only after a track has been chosen. It is
        // stopped rather than paused: the video view prepares again when the screen comes back,
        // and its listener can prepare only a stopped player again. onResume restarts the video only.
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the video view's playback when the activity is destroyed.
        videoDestroy();
        if (musicPlayer != null) {
            musicPlayer.release();
        }
    }

    /**
     * Builds the intent with the "videoPath" extra that initView reads.
     */
    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, VideoMusicActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    public void videoDestroy() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    public void videoPause() {
        // Pauses only while the video is playing; otherwise nothing happens.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    public void videoStart() {
        if (mVideoView != null) {
            mVideoView.start();
        }
    }
}
