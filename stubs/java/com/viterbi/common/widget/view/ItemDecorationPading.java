// Stand-in for the base library: even spacing (in dp) around RecyclerView items.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemDecorationPading(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int half = (int) (space * view.getResources().getDisplayMetrics().density / 2);
        outRect.set(half, half, half, half);
    }
}
