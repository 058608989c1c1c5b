/*
 * Abstract data-binding base for a layout whose one exposed view is a RecyclerView; the generated
 * subclass maps the views and passes the list through this constructor.
 */
package com.elrevo.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMusicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ryMusic;

    protected FraMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryMusic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ryMusic = ryMusic;
    }
}
