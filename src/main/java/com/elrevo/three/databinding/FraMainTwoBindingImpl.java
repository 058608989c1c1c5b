/*
 * Connects the six view fields of FraMainTwoBinding to the inflated layout. The public constructor
 * asks mapBindings for a seven-slot array, with the root at 0 and the ids from sViewsWithIds at 1
 * to 6, and the private one casts each slot into the base constructor. With no variables bound,
 * the dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, and the binding never writes to a view.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quk.dspzzsq.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tab_layout maps to slot 1 and viewpager to slot 2, so bindings[1] and bindings[2] become
        // tabLayout and viewpager, passed last because the base takes them in field order.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[6], (TextView)bindings[4],
                (TextView)bindings[5], (TabLayout)bindings[1], (ViewPager2)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The id and value are ignored, and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.music_name, 4);
        sViewsWithIds.put(R.id.music_songer, 5);
        sViewsWithIds.put(R.id.iv_stop, 6);
    }
}
