/*
 * Binds the main layout, which declares no variables or observed fields, so the binding only
 * tracks whether a pass is pending. Views are located by id into seven slots and cast into the
 * base fields. The root is tagged so the binding can be found from it.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quk.dspzzsq.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow argument order: clGive comes from 6, ivOneAdd from 4, mainPage from
        // 1, rbMy from 5, rbOne from 2 and rbTwo from 3, so any change to the static map must keep
        // these casts matching.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[6], (ImageView)bindings[4],
                (ViewPager2)bindings[1], (RadioButton)bindings[5], (RadioButton)bindings[2], (RadioButton)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Single flag bit; executeBindings clears it without touching any view.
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
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_page, 1);
        sViewsWithIds.put(R.id.rb_one, 2);
        sViewsWithIds.put(R.id.rb_two, 3);
        sViewsWithIds.put(R.id.iv_one_add, 4);
        sViewsWithIds.put(R.id.rb_my, 5);
        sViewsWithIds.put(R.id.cl_give, 6);
    }
}
