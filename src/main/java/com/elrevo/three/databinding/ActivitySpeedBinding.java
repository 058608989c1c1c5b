/*
 * Holds non-null references to its layout's container FrameLayout, GlVideoView and BubbleSeekBar,
 * plus the ViewToolbarBinding of an included toolbar layout, all supplied by
 * ActivitySpeedBindingImpl.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.marvhong.videoeffect.GlVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GlVideoView gl;
    /**
     * This is a nested binding rather than a view, so its dirty state and lifecycle owner are
     * driven through the outer binding.
     */
    @NonNull
    public final ViewToolbarBinding include6;
    @NonNull
    public final BubbleSeekBar seekBar;

    protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
            GlVideoView gl, ViewToolbarBinding include6, BubbleSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.gl = gl;
        this.include6 = include6;
        this.seekBar = seekBar;
    }
}
