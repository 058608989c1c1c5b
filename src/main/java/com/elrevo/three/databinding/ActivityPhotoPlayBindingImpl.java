/*
 * Binds a layout with an included toolbar and four id views, with no variables of its own. The
 * toolbar is the only observed local field, and an all-fields change from it sets bit 0;
 * invalidateAll sets bit 1. Either way, executeBindings only clears the flags and executes the
 * toolbar, so this layout's own views are never written. Lifecycle owner, invalidation and pending
 * checks are forwarded to include5 so both rebind together.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityPhotoPlayBindingImpl extends ActivityPhotoPlayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stays -1 only until invalidateAll at the end of the constructor sets 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityPhotoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the toolbar include at 1, and ivContent, ry, layoutAdd and
        // tvStart at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slots, not argument order: layoutAdd comes from slot 4 and ry from slot 3,
        // so editing the static map means editing these casts too.
        super(bindingComponent, root, 1, (ViewToolbarBinding)bindings[1], (ImageView)bindings[2],
                (LinearLayout)bindings[4], (RecyclerView)bindings[3], (TextView)bindings[5]);
        // Registers include5 as a child, so its rebinds run inside this binding's passes.
        this.setContainedBinding(this.include5);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment to 2 rather than OR, because a full pass already covers a toolbar
            // change.
            this.mDirtyFlags = 2L;
        }
        this.include5.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending when include5 has unexecuted work even if this binding's flags are 0.
        return this.include5.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, the toolbar binding would have no lifecycle owner of its own.
        this.include5.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is include5, the single field reserved by the 1 passed to the base
            // constructor.
            case 0:
                return this.onChangeInclude5((ViewToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A single toolbar property change, any id other than 0, returns false and marks nothing.
     */
    private boolean onChangeInclude5(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar executes, so a change arriving meanwhile is
            // kept for another pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.include5);
    }

    static {
        // The root, slot 0, holds the view_toolbar include that fills slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_content, 2);
        sViewsWithIds.put(R.id.ry, 3);
        sViewsWithIds.put(R.id.layout_add, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
    }
}
