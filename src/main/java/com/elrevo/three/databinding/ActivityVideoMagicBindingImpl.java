/*
 * Maps the video-magic screen's views into fields from a 5-slot array built by mapBindings using
 * the static tables. It tracks pending work with dirty flags that are tied to the included toolbar
 * binding. invalidateAll sets the flags to 2, a whole-object toolbar change ORs in 1, and
 * executeBindings clears them before running the toolbar binding. Lifecycle owner and invalidation
 * also flow into the toolbar binding.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.epf.GlPlayerView2;
import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityVideoMagicBindingImpl extends ActivityVideoMagicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1, with all bits set, which counts as pending; 0 means no work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityVideoMagicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: 0 for the root, 1 for the toolbar include, and 2 to 4 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVideoMagicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the static table. For example, the container id was put at slot 4, so
        // bindings[4] becomes the FrameLayout, and recyclerView comes from slot 3.
        super(bindingComponent, root, 1, (FrameLayout)bindings[4], (GlPlayerView2)bindings[2], (ViewToolbarBinding)bindings[1], (RecyclerView)bindings[3]);
        // Registers the toolbar binding as contained here, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.include4);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks a full rebind with 2, invalidates the toolbar binding, and then schedules the rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.include4.invalidateAll();
        this.requestRebind();
    }

    /**
     * Counts the toolbar binding's pending work when this binding's own flags are clear.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.include4.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include4.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude4((ViewToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Whole-object changes (field id 0) OR 1 into the flags and return true; any other id returns
     * false.
     */
    private boolean onChangeInclude4(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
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

    /**
     * Clears the flags first, so changes made during the toolbar run are not lost.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.include4);
    }

    static {
        // The root, slot 0, includes view_toolbar in slot 1; the ids below take slots 2 to 4,
        // matching the constructor's casts.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gp, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
}
