/*
 * Fills the base binding from the inflated layout and keeps the included toolbar binding in step
 * with this one. The constructor maps seven view slots, registers the toolbar as a child and
 * invalidates. The scheduled executeBindings then clears the flags and runs the toolbar's pending
 * bindings, setting nothing on this layout's own views.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/** Binding for activity_cutting: no variables, the toolbar is observed (bit 0), bit 1 a full rebind. */
public class ActivityCuttingBindingImpl extends ActivityCuttingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stays -1 only while the constructor runs; invalidateAll at its end replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCuttingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the toolbar include, and 2 to 6 the id views from the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCuttingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, e.g. sbEnd is slot 6 and sbStart slot 4, so the
        // static map and these casts must change together; the 1 reserves the toolbar's observed
        // field.
        super(bindingComponent, root, 1, (ViewToolbarBinding)bindings[1], (SeekBar)bindings[6], (SeekBar)bindings[4],
                (TextView)bindings[5], (TextView)bindings[3], (VideoView)bindings[2]);
        this.setContainedBinding(this.include);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With its own flags at 0, this still reports pending when the toolbar has unexecuted
        // changes.
        return this.include.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((ViewToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
        // fieldId 0 is the all-fields id; a change to a single toolbar property returns false and
        // marks nothing.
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
            // Clearing before the toolbar runs means a change that arrives meanwhile sets a bit
            // again and gets its own pass.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.include);
    }

    static {
        // Slot 0, the root, holds an include of view_toolbar that lands in slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.tv_start_time, 3);
        sViewsWithIds.put(R.id.sb_start, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.sb_end, 6);
    }
}
