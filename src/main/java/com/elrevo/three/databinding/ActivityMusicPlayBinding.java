/*
 * Base binding for a layout with five image views (ivBack, last, play, next, mode), musicName and
 * singerName labels, a seek bar with seekStart and seekEnd labels, and one click listener
 * variable. The view fields are final and set once. mOnClickListener holds the variable's current
 * value, which may be null. The subclass's setOnClickListener writes it and executeBindings reads
 * it. setOnClickListener is abstract, so the subclass can also flag the change and schedule a
 * rebind.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMusicPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView last;
    @NonNull
    public final ImageView mode;
    @NonNull
    public final TextView musicName;
    @NonNull
    public final ImageView next;
    @NonNull
    public final ImageView play;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView seekEnd;
    @NonNull
    public final TextView seekStart;
    @NonNull
    public final TextView singerName;
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected ActivityMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            ImageView last, ImageView mode, TextView musicName, ImageView next, ImageView play, SeekBar seekBar,
            TextView seekEnd, TextView seekStart, TextView singerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.last = last;
        this.mode = mode;
        this.musicName = musicName;
        this.next = next;
        this.play = play;
        this.seekBar = seekBar;
        this.seekEnd = seekEnd;
        this.seekStart = seekStart;
        this.singerName = singerName;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener l);
}
