/*
 * Video cutting screen. initView reads the path from the intent, sizes two seek bars to the video
 * length and starts looped playback. One listener keeps startMs and endMs equal to the bars and
 * seeks the player on user drags. export passes FFmpeg an argument list for the chosen range, and
 * mFFmpegHandler turns FFmpeg's messages into dialog progress and, when done, an album save.
 */
package com.elrevo.three.ui.mime.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.elrevo.three.databinding.ActivityCuttingBinding;
import com.elrevo.three.utils.MusicUtils;
import com.elrevo.three.utils.VTBStringUtils;
import com.elrevo.three.utils.VTBTimeUtils;
import com.elrevo.three.utils.VtbFileUtil;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.util.Locale;

/**
 * 视频裁剪: plays the video, picks a start and an end on two bars and exports that part with FFmpeg.
 */
public class CuttingActivity extends WrapperBaseActivity<ActivityCuttingBinding, BasePresenter> {
    private String mVideoPath;
    /**
     * The range ends are in milliseconds and track the bars' progress; export needs endMs greater
     * than startMs.
     */
    private int startMs;
    private int endMs;
    /**
     * Set by export and read again by the finish message to save that file.
     */
    private String destPath;
    private FFmpegHandler ffmpegHandler;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cutting);
    }

    @Override
    public void initView() {
        initToolBar("视频裁剪");
        getRightImageRight().setImageResource(R.mipmap.ic_export);
        getImageViewLeft().setImageResource(R.mipmap.ic_base_title_back);
        getRightImageRight().setVisibility(View.VISIBLE);
        // mFFmpegHandler is a field initializer, so it already exists here although it is declared
        // further down.
        ffmpegHandler = new FFmpegHandler(mFFmpegHandler);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        mVideoPath = getIntent().getStringExtra("videoPath");
        // The first sizing uses the duration read from the file. If that gives 0, the prepared
        // callback below sizes the bars from the player instead.
        setDuration(VTBStringUtils.getLocalVideoDuration(mContext, mVideoPath));
        binding.videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            // Refills only when the first sizing left the bars at 0, so a nonzero range set
            // earlier is kept.
            if (binding.sbEnd.getMax() == 0 && mp.getDuration() > 0) {
                setDuration(mp.getDuration());
            }
        });
        binding.videoView.setVideoPath(mVideoPath);
    }

    private void setDuration(int duration) {
        binding.sbStart.setMax(duration);
        binding.sbEnd.setMax(duration);
        binding.sbStart.setProgress(0);
        binding.sbEnd.setProgress(duration);
        // Set directly as well, since setProgress notifies the listener only when the value
        // actually changes.
        startMs = 0;
        endMs = duration;
        updateLabels();
    }

    private void updateLabels() {
        binding.tvStartTime.setText("开始 " + MusicUtils.formatTime(startMs));
        binding.tvEndTime.setText("结束 " + MusicUtils.formatTime(endMs));
    }

    @Override
    public void bindEvent() {
        getRightImageRight().setOnClickListener(v -> export());
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == binding.sbStart) {
                    startMs = progress;
                } else {
                    endMs = progress;
                }
                updateLabels();
                // Changes made in code, such as from setDuration, update the labels but do not
                // move playback.
                if (fromUser) {
                    binding.videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.sbStart.setOnSeekBarChangeListener(listener);
        binding.sbEnd.setOnSeekBarChangeListener(listener);
    }

    private void export() {
        // Equal ends are rejected too: startMs 4000 with endMs 4000 shows the toast and exports
        // nothing.
        if (endMs <= startMs) {
            ToastUtils.showShort("结束时间必须大于开始时间");
            return;
        }
        // The output is named by VTBTimeUtils' current-time value plus .mp4. For the command,
        // startMs 1500 and endMs 4250 give -ss 1.500 and -t 2.750; Locale.US keeps a dot as the
        // decimal separator on any device locale.
        destPath = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".mp4";
        // One argument each, so a path may hold spaces.
        ffmpegHandler.executeFFmpegCmd(new String[]{"ffmpeg", "-y", "-ss", String.format(Locale.US, "%.3f", startMs / 1000f),
                "-i", mVideoPath, "-t", String.format(Locale.US, "%.3f", (endMs - startMs) / 1000f),
                "-preset", "superfast", destPath});
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.start();
    }

    @Override
    protected void onDestroy() {
        binding.videoView.stopPlayback();
        // Drops pending FFmpeg messages so none runs against this finished screen's dialog.
        mFFmpegHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private final Handler mFFmpegHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Closes the dialog, copies destPath into the album and closes the screen.
                case 1112://结束
                    dialog.dismiss();
                    VtbFileUtil.saveVideoToAlbum(mContext, destPath);
                    ToastUtils.showShort("导出成功—>已保存相册" + destPath);
                    finish();
                    break;
                case 9012://执行中
                    // A new run restarts the bar from 0 and shows the dialog only once.
                    builder.setProgress(0);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    break;
                case 1002://进度
                    // arg1 carries the progress value.
                    builder.setProgress(msg.arg1);
                    break;
            }
            return false;
        }
    });
}
