// Stand-in for the base library: the data-binding mapper of its one bound layout, view_toolbar.
package com.viterbi.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_VIEW_TOOLBAR = "layout/view_toolbar_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.view_toolbar) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_VIEW_TOOLBAR.equals(tag)) {
            return new ViewToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_VIEW_TOOLBAR.equals(tag) ? R.layout.view_toolbar : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
