/*
 * Adapter listing device songs by name and formatted length.
 */
package com.elrevo.three.ui.adapter;

import android.content.Context;

import com.elrevo.three.entitys.Song;
import com.elrevo.three.utils.MusicUtils;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class MusicSelectAdapter extends BaseRecylerAdapter<Song> {

    public MusicSelectAdapter(Context context, List<Song> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(MyViewHolder holder, Song item, int position) {
        holder.setText(R.id.tv_song_name, item.getName());
        // The millisecond length is narrowed to int before formatting; values fit up to
        // Integer.MAX_VALUE, about 24.8 days.
        holder.setText(R.id.tv_song_duration, MusicUtils.formatTime((int) item.getDuration()));
    }
}
