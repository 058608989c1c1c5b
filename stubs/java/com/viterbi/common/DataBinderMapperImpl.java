// Stand-in for the base library: the data-binding mapper of its one bound layout, view_toolbar.
package com.viterbi.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Unlike data binding's own mapper, this stub ignores the root's tag instead of requiring
     * layout/view_toolbar_0.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.view_toolbar ? new ViewToolbarBinding(bindingComponent, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/view_toolbar_0".equals(tag) ? R.layout.view_toolbar : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
