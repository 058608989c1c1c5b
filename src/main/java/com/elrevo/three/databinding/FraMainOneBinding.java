/*
 * Holds the container FrameLayout and three top ImageViews of its layout, plus a nullable click
 * listener that FraMainOneBindingImpl applies to all three images.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainOneBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivOneTop1;
    @NonNull
    public final ImageView ivOneTop2;
    @NonNull
    public final ImageView ivOneTop3;
    /**
     * Set through setOnClickListener; null is allowed and ends up as a null listener on each
     * image.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
            ImageView ivOneTop1, ImageView ivOneTop2, ImageView ivOneTop3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivOneTop1 = ivOneTop1;
        this.ivOneTop2 = ivOneTop2;
        this.ivOneTop3 = ivOneTop3;
    }

    /**
     * FraMainOneBindingImpl stores the listener and schedules a rebind that applies it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener l);
}
