/*
 * Base binding for a layout with an included toolbar binding, an ImageView ivContent, a
 * LinearLayout layoutAdd, a RecyclerView ry and a TextView tvStart. All five references are final
 * and stored once by the constructor from views the subclass has located; include5 is itself a
 * binding rather than a view.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityPhotoPlayBinding extends ViewDataBinding {
    @NonNull
    public final ViewToolbarBinding include5;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final LinearLayout layoutAdd;
    @NonNull
    public final RecyclerView ry;
    @NonNull
    public final TextView tvStart;

    protected ActivityPhotoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewToolbarBinding include5, ImageView ivContent, LinearLayout layoutAdd, RecyclerView ry,
            TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include5 = include5;
        this.ivContent = ivContent;
        this.layoutAdd = layoutAdd;
        this.ry = ry;
        this.tvStart = tvStart;
    }
}
