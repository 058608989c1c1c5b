/*
 * Adapter for Room music rows: it binds each item's title and chaper text into the row's two text
 * views, with no click handling or selection state of its own.
 */
package com.elrevo.three.ui.adapter;

import android.content.Context;

import com.elrevo.three.entitys.MusicEntity;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class MusicAdapter extends BaseRecylerAdapter<MusicEntity> {

    public MusicAdapter(Context context, List<MusicEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(MyViewHolder holder, MusicEntity item, int position) {
        holder.setText(R.id.tv_music_title, item.getTitle());
        holder.setText(R.id.tv_music_chaper, item.getChaper());
    }
}
