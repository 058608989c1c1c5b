/*
 * Adapter for image paths that marks at most one chosen row with a colored background and full
 * opacity; other rows stay transparent at 60% alpha.
 */
package com.elrevo.three.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PhotoContentAdapter extends BaseRecylerAdapter<String> {
    /**
     * -1 matches no position, so nothing is marked until singleChoose is called.
     */
    private int chosen = -1;

    public PhotoContentAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void singleChoose(int position) {
        chosen = position;
        // A full redraw clears the old mark and draws the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyViewHolder holder, String item, int position) {
        ImageView image = holder.getView(R.id.iv_list_img);
        Glide.with(context).load(item).centerCrop().into(image);
        boolean marked = position == chosen;
        holder.itemView.setBackgroundColor(marked ? 0xFFFF5A5F : Color.TRANSPARENT);
        image.setAlpha(marked ? 1f : 0.6f);
    }
}
