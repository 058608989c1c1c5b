/*
 * List adapter for effect names that highlights one row. Because chosen starts at 0, the first
 * item is marked until setPosition picks another.
 */
package com.elrevo.three.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elrevo.three.entitys.FilterEntity;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class MagicAdapter extends BaseRecylerAdapter<FilterEntity> {
    private int chosen = 0;

    public MagicAdapter(Context context, List<FilterEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setPosition(int position) {
        chosen = position;
        // Redraws every row, since both the old and the new highlighted row change.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyViewHolder holder, FilterEntity item, int position) {
        TextView name = holder.getView(R.id.tv_magic_name);
        name.setText(item.getName());
        // The marked row gets light text on an accent background; the others get dark text on
        // grey.
        boolean marked = position == chosen;
        name.setTextColor(marked ? 0xFFFFFFFF : 0xFF333333);
        name.setBackgroundColor(marked ? 0xFFFF5A5F : 0xFFEEEEEE);
    }
}
