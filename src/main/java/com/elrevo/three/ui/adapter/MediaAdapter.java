/*
 * Grid adapter for device media from FilesQuery: each row gets a thumbnail and the file name, and
 * audio (type 2) shows a stock play icon instead of a loaded image.
 */
package com.elrevo.three.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrevo.three.entitys.FilesEntity;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<FilesEntity> {

    public MediaAdapter(Context context, List<FilesEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(MyViewHolder holder, FilesEntity item, int position) {
        ImageView thumb = holder.getView(R.id.iv_media);
        if (item.getType() == 2) {
            // Cancels any load still aimed at this recycled view, so an earlier image cannot land
            // over the icon.
            Glide.with(context).clear(thumb);
            thumb.setImageResource(android.R.drawable.ic_media_play);
        } else {
            // Glide takes a frame for videos.
            Glide.with(context).load(item.getPath()).centerCrop().into(thumb);
        }
        holder.setText(R.id.tv_media_name, item.getName());
    }
}
