/*
 * Joins two videos into one, in an order the user can swap. The two paths come from the intent
 * extra "VideoFilePath". initView reads the first clip's metadata to choose the player size, then
 * shows each clip's thumbnail and duration. Player callbacks are forwarded to mHandler, and a
 * single background loop posts VIDEO_UPDATE about every 200 ms while playback runs, until
 * isDestroy is set. Export goes from exportVideo to mergeVideo, which hands three ffmpeg commands
 * to FFmpegHandler. Those report back through mFFmpegHandler, which drives the progress dialog,
 * saves the result to the album and closes the screen.
 */
package com.elrevo.three.ui.mime.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.elrevo.three.databinding.ActivitySplicingBinding;
import com.elrevo.three.utils.VTBStringUtils;
import com.elrevo.three.utils.VTBTimeUtils;
import com.elrevo.three.widget.view.VideoChangeInfo;
import com.elrevo.three.widget.view.VideoPlayerView;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.elrevo.three.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频拼接
 */
public class VideoSplicingActivity extends WrapperBaseActivity<ActivitySplicingBinding, BasePresenter> implements VideoPlayerView.VideoPlayerCallback {

    /**
     * Tag for the log calls in initSetParam.
     */
    private String TAG = VideoSplicingActivity.class.getSimpleName();

    private Bitmap bitmapOne;
    private Bitmap bitmapTwo;
    private List<String> mVideoPath;
    /**
     * Set by initThumbs to the first clip's whole seconds, capped at 30.
     */
    public int mThumbSelTime = 30;
    public String mVideoRotation;
    public float mStartTime = 0;
    public float mEndTime;
    /**
     * Codes for mHandler messages; the update loop posts VIDEO_UPDATE.
     */
    static final int VIDEO_PREPARE = 0;
    /**
     * Stays false until the first onResume, so only later resumes restart playback.
     */
    private boolean resumed;
    static final int VIDEO_START = 1;
    public int mVideoWidth, mVideoHeight;
    private int mInitRotation;
    private boolean isLocalPortrait = false;
    /**
     * When true, slot one shows the first path and export keeps the given order; when false, both
     * the slots and the export order are reversed.
     */
    private boolean isSwapped = true;
    public int mVideoDuration;
    static final int VIDEO_UPDATE = 2;
    static final int VIDEO_PAUSE = 3;
    static final int VIDEO_CUT_FINISH = 4;
    /**
     * Written on the main thread in onDestroy and read by the polling thread, hence volatile.
     */
    private volatile boolean isDestroy;
    /**
     * Millisecond durations of the first and second paths, formatted by setImage.
     */
    private int timeOne = 0;
    private int timeTwo = 0;
    private FFmepgProgressDialog.Builder builder;
    private FFmpegHandler ffmpegHandler = null;
    private FFmepgProgressDialog dialog;
    /**
     * Set in exportVideo and read when the finish message arrives, to save that file to the album.
     */
    private String mTargetFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_splicing);

    }

    @Override
    public void initView() {

        initToolBar("视频拼接");
        getRightImageRight().setImageResource(R.mipmap.ic_export);
        getImageViewLeft().setImageResource(R.mipmap.ic_base_title_back);
        getRightImageRight().setVisibility(View.VISIBLE);

        // FFmpegHandler reports start, progress and finish as messages to mFFmpegHandler.
        ffmpegHandler = new FFmpegHandler(mFFmpegHandler);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog =  builder.create();

        // At least two paths are needed, since get(0) and get(1) are used below. Fewer throws
        // IndexOutOfBoundsException, and a missing extra makes Arrays.asList throw
        // NullPointerException.
        mVideoPath = Arrays.asList(getIntent().getStringArrayExtra("VideoFilePath"));

        binding.localVideoView.setVideoPath(mVideoPath);
        binding.localVideoView.setIMediaCallback(this);
        binding.bigiconPlay.setImageResource(R.mipmap.bigicon_timeout_small);
        // Integer.parseInt on a missing metadata value throws NumberFormatException, which is an
        // IllegalArgumentException, so it also ends here and closes the screen.
        try {
            initThumbs();
            initSetParam();
        } catch (IllegalArgumentException | SecurityException ex) {
            ex.printStackTrace();
            ToastUtils.showShort("视频读取出错，请稍后重试，或切换视频源");
            finish();
            return;
        }
        timeOne = VTBStringUtils.getLocalVideoDuration(mContext,mVideoPath.get(0));
        timeTwo = VTBStringUtils.getLocalVideoDuration(mContext,mVideoPath.get(1));

        bitmapOne = VTBStringUtils.getBitmap(mContext,mVideoPath.get(0),true);
        bitmapTwo = VTBStringUtils.getBitmap(mContext,mVideoPath.get(1),true);
        // Fills both slots in the current order, which starts as the given order.
        setImage();
    }

    /**
     * Picks the player size from the first clip's rotation and shape. Rotation "0" or "180" on a
     * wide frame keeps the default size. Rotation "0" on a tall frame gets the portrait size.
     * Every other case also sets mInitRotation to 90 and uses portrait, for example rotation
     * "270", or a square frame. A 1920x1080 clip with rotation "90" is shown upright, so it also
     * sets isLocalPortrait and uses portrait.
     */
    private void initSetParam() {

        if (mVideoRotation.equals("0") && mVideoWidth > mVideoHeight) {
            Log.e(TAG, "initSetParam: ");
        } else if (mVideoRotation.equals("90") && mVideoWidth > mVideoHeight) {
            mInitRotation = 90;
            isLocalPortrait = true;
            setPortraitParam();
        } else if (mVideoRotation.equals("0") && mVideoWidth < mVideoHeight) {
            setPortraitParam();

        } else if (mVideoRotation.equals("180") && mVideoWidth > mVideoHeight) {
            Log.e(TAG, "initSetParam: ");
        } else {
            mInitRotation = 90;
            setPortraitParam();
        }
    }

    /**
     * Reads rotation, width, height and duration in milliseconds from the first clip only. The
     * finally block frees the retriever even when parsing throws.
     */
    private void initThumbs() {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Log.i("initThumbs", "" + Uri.parse(mVideoPath.get(0)));
        try {
            retriever.setDataSource(mContext, Uri.parse(mVideoPath.get(0)));
            mVideoRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            mVideoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mVideoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

            mVideoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            try {
                // release() declares IOException, so it is caught here.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Example: 45,000 ms gives 45 > 30, so 30; 12,500 ms gives 12.
        if (mVideoDuration / 1000 > 30) {
            mThumbSelTime = 30;
        } else {
            mThumbSelTime = (int) (mVideoDuration / 1000);
        }

        // Integer division happens before widening to float. 12,500 ms gives 12, while 12,950 ms
        // gives 13, because the added 100 carries it past the second.
        mEndTime = (mVideoDuration + 100) / 1000;
        long thumbStep;
        // Durations from 29,900 up to 30,300 ms use a tenth, for example 29,950 gives 2,995. Other
        // durations use duration/3000, for example 60,000 gives 20.
        if (mVideoDuration >= 1000 * 29.9 && mVideoDuration < 1000 * 30.3) {
            thumbStep = mVideoDuration / 10;
        } else {
            thumbStep = mVideoDuration * 1000 / 3000000;
        }

    }

    @Override
    public void bindEvent() {

        getRightImageRight().setOnClickListener(v-> exportVideo());
        binding.llPlayVideo.setOnClickListener(this);
        binding.ivExchange.setOnClickListener(this);
    }

    private void exportVideo(){
        // Creates the output directory first, because ffmpeg writes both the intermediate .ts
        // files and the result into it.
        String targetDir = VtbFileUtil.getBaseFilePath(mContext,"dearxy");
        File file = new File(targetDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name comes from the current time, so each export gets its own result file.
        mTargetFile = targetDir + File.separator + VTBTimeUtils.currentDateParserLong() + ".mp4";
        // The clips are passed in the order shown on screen.
        mergeVideo(isSwapped ? mVideoPath : Arrays.asList(mVideoPath.get(1), mVideoPath.get(0)),targetDir + File.separator,mTargetFile);
    }

    @Override
    public void onVideoChanged(VideoChangeInfo videoChangeInfo) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        VtbLogUtil.e("-------------","onCompletion");
        // Resets the icon and flag, so the next tap on the play area calls start again.
        binding.bigiconPlay.setImageResource(R.mipmap.camera_play);
        isPlaying = false;

    }

    @Override
    public void onVideoPrepare() {
        // Posting to mHandler moves the state change onto the main looper, where the handler was
        // created.
        mHandler.sendEmptyMessage(VIDEO_PREPARE);
    }

    @Override
    public void onVideoStart() {
        mHandler.sendEmptyMessage(VIDEO_START);
    }

    @Override
    public void onVideoPause() {
        mHandler.sendEmptyMessage(VIDEO_PAUSE);
    }

    /**
     * Written on the main thread and read by the polling loop.
     */
    private volatile boolean isPlaying = false;
    private final ExecutorService poller = Executors.newSingleThreadExecutor();
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case VIDEO_PREPARE:
                    // One polling thread serves the screen. Later prepare callbacks (one per clip)
                    // queue behind it and end at once after onDestroy.
                    poller.execute(update);
                    break;
                case VIDEO_START:
                    isPlaying = true;
                    break;
                case VIDEO_PAUSE:
                    isPlaying = false;
                    break;
                case VIDEO_CUT_FINISH:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Checks isDestroy every 200 ms. While paused it only sleeps; while playing it posts
     * VIDEO_UPDATE about five times a second.
     */
    private Runnable update = new Runnable() {
        @Override
        public void run() {
            while (!isDestroy) {
                if (!isPlaying) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed, and the loop keeps running until isDestroy
                        // is set.
                        e.printStackTrace();
                    }
                    continue;
                }
                mHandler.sendEmptyMessage(VIDEO_UPDATE);
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen always pauses playback.
        binding.localVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            binding.localVideoView.start();
        }
        resumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages, so no callback runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        // 通知update当前activity已经销毁了
        isDestroy = true;
        // shutdown does not stop the running loop; it ends because isDestroy was set just before.
        // Tasks queued behind it check the flag and return at once.
        poller.shutdown();
        binding.localVideoView.release();
        System.gc();
    }

    /**
     * Swaps both the duration labels and the thumbnails when isSwapped is false.
     */
    private void setImage(){
        if (isSwapped){
            binding.tvTimeOne.setText("时长 "+ VTBStringUtils.millisecondsConvertToHMS(timeOne));
            binding.tvTimeTwo.setText("时长 "+ VTBStringUtils.millisecondsConvertToHMS(timeTwo));
            binding.ivOne.setImageBitmap(bitmapOne);
            binding.ivTwo.setImageBitmap(bitmapTwo);
        }else {
            binding.tvTimeOne.setText("时长 "+ VTBStringUtils.millisecondsConvertToHMS(timeTwo));
            binding.tvTimeTwo.setText("时长 "+ VTBStringUtils.millisecondsConvertToHMS(timeOne));
            binding.ivOne.setImageBitmap(bitmapTwo);
            binding.ivTwo.setImageBitmap(bitmapOne);
        }

    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i==R.id.ll_play_video){
            // Acts on the current flag first, then flips it and sets the icon to match the new
            // state.
            if (isPlaying) {
                binding.localVideoView.pause();
            } else {
                binding.localVideoView.start();

            }
            isPlaying = !isPlaying;
            if (isPlaying) {
                binding.bigiconPlay.setImageResource(R.mipmap.bigicon_timeout_small);
            } else {
                binding.bigiconPlay.setImageResource(R.mipmap.camera_play);
            }
        }else if(i==R.id.iv_exchange){
            // Swaps the two slots on screen. exportVideo joins the clips in the order shown.
            isSwapped = !isSwapped;
            setImage();
        }

    }

    /**
     * Fixed pixel size with a 9:16 shape; setLandScapeParam below uses the same numbers turned
     * sideways.
     */
    private void setPortraitParam() {
        ViewGroup.LayoutParams p = binding.localVideoView.getLayoutParams();
        p.width = 630;
        p.height = 1120;
        binding.localVideoView.setLayoutParams(p);
        binding.localVideoView.requestLayout();
    }

    private void setLandScapeParam() {
        ViewGroup.LayoutParams p = binding.localVideoView.getLayoutParams();
        p.width = 1120;
        p.height = 630;
        binding.localVideoView.setLayoutParams(p);
        binding.localVideoView.requestLayout();
    }

    /**
     * Remuxes each clip to MPEG-TS by stream copy, with h264_mp4toannexb for H.264 video, then
     * joins the two .ts files through the concat protocol. The join applies aac_adtstoasc and
     * faststart to write an MP4. No re-encoding takes place. The .ts names are fixed, and -y lets
     * each export overwrite those from the previous one.
     */
    public void mergeVideo(List<String> videoFilePaths, String outputDirPath, String outputFile) {
        try {
            // outputDirPath already ends with a separator, so file names are appended directly.
            String[] cmdInput1 = {"ffmpeg", "-y", "-i", videoFilePaths.get(0), "-c", "copy", "-bsf:v", "h264_mp4toannexb",
                    "-f", "mpegts", outputDirPath + "input1.ts"};
            String[] cmdInput2 = {"ffmpeg", "-y", "-i", videoFilePaths.get(1), "-c", "copy", "-bsf:v", "h264_mp4toannexb",
                    "-f", "mpegts", outputDirPath + "input2.ts"};
            String[] mergeCmd = {"ffmpeg", "-i", "concat:" + outputDirPath + "input1.ts|" + outputDirPath + "input2.ts",
                    "-c", "copy", "-bsf:a", "aac_adtstoasc", "-movflags", "+faststart", outputFile};

            // Each argument is passed on its own, so spaces in the paths do not split them.
            if (ffmpegHandler != null && (cmdInput1 != null && cmdInput2 != null && mergeCmd != null)) {
                // Added in the order they must run: both remuxes before the join that reads their
                // output.
                List<String[]> commands = new ArrayList<>();
                commands.add(cmdInput1);
                commands.add(cmdInput2);
                commands.add(mergeCmd);
                ffmpegHandler.executeFFmpegCmds(commands);
            }
        }catch (Exception e){
            // A failure is only printed; no dialog or toast appears.
            e.printStackTrace();
        }
    }

    /**
     * Receives FFmpegHandler's status messages on the main thread.
     */
    private Handler mFFmpegHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                // begin
                case 9012:
                    // Resets the shared builder's progress to zero for each new run; the click
                    // listener does nothing.
                    builder.setProgress(0)
                            .setOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    // Shows the dialog only if it is not already visible.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    break;

                // progress
                case 1002:
                    // Progress arrives in arg1.
                    int progress = message.arg1;
                    builder.setProgress(progress);
                    VtbLogUtil.e("-------------------","FFmpegHandler.MSG_PROGRESS"+progress);
                    break;

                // finish
                case 1112:
                    dialog.dismiss();
                    // Copies the file named in exportVideo into the album before the toast shows
                    // its path and the screen closes.
                    VtbFileUtil.saveVideoToAlbum(mContext,mTargetFile);
                    ToastUtils.showShort("导出成功—>已保存相册"+mTargetFile);
                    finish();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

}
