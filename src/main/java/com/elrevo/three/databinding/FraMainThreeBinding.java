/*
 * Base binding for a layout that exposes no views or variables, only the root held by
 * ViewDataBinding.
 */
package com.elrevo.three.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainThreeBinding extends ViewDataBinding {

    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
