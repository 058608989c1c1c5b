/*
 * Shows a three-column grid of local media files of one kind and opens a tapped file in another
 * app. startActivity passes the kind as the "type" extra, initView builds the grid and hands that
 * kind to the presenter, and the presenter's result comes back through showAll into the adapter.
 * Tapping an item sends that file's path and its own type to openFile, which wraps the file in a
 * viewing intent with a MIME wildcard picked from the type. bindEvent uses the adapter that
 * initView creates, so it relies on initView having run first.
 */
package com.elrevo.three.ui.mime.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.three.databinding.ActivityMediaShowBinding;
import com.elrevo.three.entitys.FilesEntity;
import com.elrevo.three.ui.adapter.MediaAdapter;
import com.quk.dspzzsq.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.List;

public class MediaShowActivity extends WrapperBaseActivity<ActivityMediaShowBinding,MediaShowPresenter> implements MediaShowView {
    private MediaAdapter adapter;

    /**
     * Builds an ACTION_VIEW intent for the file at path and starts it. On Android 7.0 (N) and
     * above the URI comes from FileProvider under the given authority, which has to match a
     * provider the app declares or getUriForFile throws; below N a plain file URI is used. Types
     * 0, 1 and 2 pick the image, video and audio wildcards, and any other type leaves the intent
     * with no data at all.
     */
    private void openFile(String path, int type) {
        String authority = "com.quk.dspzzsq.fileprovider";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, authority, file);
        } else {
            uri = Uri.fromFile(file);
        }

        // Starts the viewer in a new task and clears any task it already had, instead of stacking
        // it on this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The receiving app needs this grant to read the content URI it gets on N and above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (type == 0)
            intent.setDataAndType(uri, "image/*");
        else if (type == 1)
            intent.setDataAndType(uri, "video/*");
        else if (type == 2)
            intent.setDataAndType(uri, "audio/*");
        mContext.startActivity(intent);
    }

    /**
     * Entry point for callers. The type travels as the "type" extra that initView reads. The
     * presenter maps 0 to photos, 1 to videos and any other value to audio.
     */
    public static void startActivity(Context context,int type){
        Intent intent = new Intent(context,MediaShowActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {

        // Each item carries its own type, so openFile picks the MIME wildcard per file rather than
        // from the screen's type.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FilesEntity>() {
            @Override
            public void onItemClick(View itemView, int position, FilesEntity filesEntity) {
                openFile(filesEntity.getPath(), filesEntity.getType());
            }
        });

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        initToolBar("本地文件");

        createPresenter(new MediaShowPresenterImpl(this,mContext));

        // The adapter starts with no data; showAll fills it once the presenter's background query
        // returns.
        adapter = new MediaAdapter(mContext,null,R.layout.item_media);
        binding.ryMedia.setLayoutManager(new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false));
        binding.ryMedia.addItemDecoration(new ItemDecorationPading(16));
        binding.ryMedia.setAdapter(adapter);

        // Falls back to 0 (photos) when the extra is absent. The presenter has to be created
        // above, because this call goes through it.
        presenter.loadFiles(getIntent().getIntExtra("type", 0));

        AdManager.getInstance().showAd(this);
    }

    @Override
    public void showAll(List<FilesEntity> filesEntities) {
        // A null list is ignored, so the grid keeps whatever it already shows.
        if(filesEntities != null)
            adapter.addAllAndClear(filesEntities);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the data-binding layout that initView later reads binding.ryMedia from.
        setDataBindingLayout(R.layout.activity_media_show);
    }
}
