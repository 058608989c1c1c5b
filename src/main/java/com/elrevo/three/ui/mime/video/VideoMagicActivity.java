/*
 * Previews a video with a selectable visual effect and re-encodes it with that effect into a new
 * MP4. The path and duration arrive as intent extras set by startActivity. initView reads them,
 * builds the effect list and starts the preview. bindEvent relies on that order because it uses
 * the adapter initView creates. Tapping an effect stores its name and applies it to the preview.
 * Save, run after the ad callback, rebuilds the same filter for Mp4Composer and copies the result
 * to the album.
 */
package com.elrevo.three.ui.mime.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.elrevo.three.databinding.ActivityVideoMagicBinding;
import com.elrevo.three.entitys.FilterEntity;
import com.elrevo.three.ui.adapter.MagicAdapter;
import com.elrevo.three.ui.mime.video.filter.MagicFilterHelper;
import com.elrevo.three.utils.VTBTimeUtils;
import com.elrevo.three.widget.view.LoadingDialog;
import com.quk.dspzzsq.R;
import com.spx.egl.GlFilterList;
import com.spx.egl.GlFilterPeriod;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.elrevo.three.utils.VtbFileUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

public class VideoMagicActivity extends WrapperBaseActivity<ActivityVideoMagicBinding, BasePresenter> {
    private MagicAdapter adapter;
    /**
     * Default effect name used by save when no item was tapped; both preview and save resolve it
     * through MagicFilterHelper.getFilter.
     */
    private String magic_name = "无特效";
    private String path;
    /**
     * End of the filter period in both preview and export; it stays 0 when the duration extra is
     * missing.
     */
    private long video_duration;

    /**
     * Lists the effects from MagicFilterHelper horizontally with 20 spacing between items.
     */
    private void initRecycleView() {
        List<FilterEntity> list = MagicFilterHelper.getFilters();
        adapter = new MagicAdapter(mContext, list, R.layout.item_magic_list);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(20));
    }


    /**
     * The "path" and "duration" extra keys must match those read in initView.
     */
    public static void startActivity(Context context, String path, long duration) {
        Intent intent = new Intent(context, VideoMagicActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("duration", duration);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving starts only from the AdManager finished callback, not directly from the
                // click.
                AdManager.getInstance().runAfterAd(VideoMagicActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        save();
                    }
                });

            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FilterEntity>() {
            @Override
            public void onItemClick(View view, int position, FilterEntity data) {
                // Highlights the row, keeps the name for save, and applies that filter to the
                // preview from 0 to video_duration.
                adapter.setPosition(position);
                magic_name = data.getName();
                binding.gp.setFiler(0, video_duration, MagicFilterHelper.getFilter(mContext, magic_name));
            }
        });

    }

    @Override
    public void initView() {
        initToolBar("视频特效");
        getToolBar().setBackground(null);
        getRightTitle().setText("保存");
        getRightTitle().setVisibility(View.VISIBLE);

        // Defaults to 0, which gives an empty filter period.
        video_duration = getIntent().getLongExtra("duration", 0);
        path = getIntent().getStringExtra("path");

        initRecycleView();

        // With a null or empty path the preview is never given a source or started.
        if (!StringUtils.isEmpty(path)) {
            binding.gp.setDataSource(path);
            binding.gp.start();
        }
        AdManager.getInstance().showBanner(this, binding.container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_magic);
    }

    @Override
    protected void onDestroy() {
        // Releases the preview player started in initView().
        binding.gp.stopPlayback();
        super.onDestroy();
    }


    @Override
    public void onClickCallback(View view) {

    }

    public void save() {
        // The output file is named from the current date under the "video1" base folder.
        String outputPath = VtbFileUtil.getBaseFilePath(mContext, "video1") + "/" + VTBTimeUtils.getNowDate() + ".mp4";
        GlFilterList glFilterList = new GlFilterList();
        // One period from 0 to video_duration with the same filter the preview shows, so the
        // export matches what was chosen.
        glFilterList.putGlFilter(new GlFilterPeriod(0, video_duration, MagicFilterHelper.getFilter(mContext, magic_name)));
        final LoadingDialog dialog = new LoadingDialog();
        dialog.setMessage("正在保存，请稍等...");
        dialog.show(getFragmentManager(), "");
        // Re-encodes at 30 fps and fits frames while keeping the aspect ratio.
        new Mp4Composer(path, outputPath)
                .frameRate(30)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filterList(glFilterList)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        mContext.runOnUiThread(()->{
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // Completion work is posted to the UI thread because it shows a toast,
                        // dismisses the dialog and finishes the activity.
                        mContext.runOnUiThread(() -> {
                            onSaved(outputPath, dialog);
                        });
                    }

                    private void onSaved(final String outputPath, LoadingDialog dialog) {
                        ToastUtils.showShort("已保存-->" + outputPath);
                        VtbFileUtil.saveVideoToAlbum(mContext, outputPath);
                        dialog.dismiss();
                        // Closes the screen only after the file has been copied to the album.
                        VideoMagicActivity.this.finish();
                    }

                    @Override
                    public void onCanceled() {
                        mContext.runOnUiThread(() -> {
                            // A cancel only closes the dialog, so the user stays on this screen
                            // and can save again.
                            dialog.dismiss();
                        });
                    }

                    @Override
                    public void onFailed(final Exception exception) {
                        mContext.runOnUiThread(() -> {
                            dialog.dismiss();
                            ToastUtils.showShort("保存失败，请重试");
                        });
                        // The exception is only logged; the user sees a generic failure toast.
                        Log.d("pr----", "" + exception);
                    }
                })
                .start();
    }
}
