/*
 * Adapter for stored photo rows: each row's ImageView gets the entity's path loaded by Glide and
 * center-cropped to fill the view. When rows are recycled, a new Glide request into the same view
 * replaces the earlier one.
 */
package com.elrevo.three.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrevo.three.entitys.PhotosEntity;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PhotoAdapter extends BaseRecylerAdapter<PhotosEntity> {

    public PhotoAdapter(Context context, List<PhotosEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(MyViewHolder holder, PhotosEntity item, int position) {
        ImageView image = holder.getView(R.id.iv_photo);
        Glide.with(context).load(item.getPath()).centerCrop().into(image);
    }
}
