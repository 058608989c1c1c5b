/*
 * Holds direct, non-null references to four views of its layout (ivBack, tvTitle, ry, layoutAdd),
 * which ActivityPhotoShowBindingImpl fills in once the view tree is mapped.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutAdd;
    @NonNull
    public final RecyclerView ry;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes views it has already found, in field order rather than in the order of
     * their slots in its mapped bindings array.
     */
    protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            LinearLayout layoutAdd, RecyclerView ry, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutAdd = layoutAdd;
        this.ry = ry;
        this.tvTitle = tvTitle;
    }
}
