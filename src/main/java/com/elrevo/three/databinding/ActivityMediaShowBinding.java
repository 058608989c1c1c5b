/*
 * Base binding pairing an included toolbar binding, include1, with a RecyclerView, both stored
 * once by the constructor; include1 is a nested binding, not a view.
 */
package com.elrevo.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityMediaShowBinding extends ViewDataBinding {
    @NonNull
    public final ViewToolbarBinding include1;
    @NonNull
    public final RecyclerView ryMedia;

    protected ActivityMediaShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewToolbarBinding include1, RecyclerView ryMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include1 = include1;
        this.ryMedia = ryMedia;
    }
}
