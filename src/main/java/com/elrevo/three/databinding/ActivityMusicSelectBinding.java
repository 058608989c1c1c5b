/*
 * Base binding pairing an included toolbar binding, include3, with a RecyclerView ry, both stored
 * once by the constructor; include3 is a nested binding, not a view.
 */
package com.elrevo.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityMusicSelectBinding extends ViewDataBinding {
    @NonNull
    public final ViewToolbarBinding include3;
    @NonNull
    public final RecyclerView ry;

    protected ActivityMusicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewToolbarBinding include3, RecyclerView ry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include3 = include3;
        this.ry = ry;
    }
}
