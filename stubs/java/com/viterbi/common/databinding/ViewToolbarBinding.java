// Stand-in for the base library: the binding of view_toolbar.
package com.viterbi.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView vtbIvLeft;
    @NonNull
    public final ImageView vtbIvRight;
    @NonNull
    public final TextView vtbTvRight;
    @NonNull
    public final TextView vtbTvTitle;

    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vtbIvLeft,
            ImageView vtbIvRight, TextView vtbTvRight, TextView vtbTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vtbIvLeft = vtbIvLeft;
        this.vtbIvRight = vtbIvRight;
        this.vtbTvRight = vtbTvRight;
        this.vtbTvTitle = vtbTvTitle;
    }
}
