/*
 * Links the splicing screen's views to their binding fields and tracks whether the included
 * toolbar binding needs to run again. The public constructor has mapBindings walk the root view
 * into a 13-slot array, guided by the two static tables. The private constructor then casts each
 * slot into its field. A long of dirty flags records pending work: invalidateAll sets it to 2, a
 * whole-object toolbar change ORs in 1, and executeBindings clears it before forwarding to the
 * toolbar binding. Invalidation and the lifecycle owner are passed on to the toolbar binding as
 * well.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrevo.three.widget.view.VideoPreviewView;
import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivitySplicingBindingImpl extends ActivitySplicingBinding {
    /**
     * Records that the root, slot 0, includes view_toolbar, whose binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot, from 2 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start. A value
     * of 0 means nothing is left to run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivitySplicingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots: 0 for the root, 1 for the toolbar include, and 2 to 12 for the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySplicingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the static tables, not from field order. For example, the iv_one
        // id was put at 9, so bindings[9] becomes ivOne, and slot 12 becomes constraintLayout.
        // Changing one side without the other hands a field the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 1, (ImageView)bindings[6], (ConstraintLayout)bindings[12], (FrameLayout)bindings[3], (ViewToolbarBinding)bindings[1], (ImageView)bindings[10], (ImageView)bindings[9], (ImageView)bindings[11], (LinearLayout)bindings[5], (LinearLayout)bindings[4], (VideoPreviewView)bindings[2], (TextView)bindings[7], (TextView)bindings[8]);
        // Registers the toolbar binding as contained in this one, so that its rebind requests are
        // handled through this binding.
        this.setContainedBinding(this.include2);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag that mapBindings used on the root container, then tags the root view so
        // this binding can be found from it later.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        this.invalidateAll();
    }

    /**
     * Setting the flags to 2 marks a full rebind, separate from the toolbar-change value 1. The
     * lock guards the flags against field-change callbacks arriving on other threads.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.include2.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. Otherwise it defers to the toolbar binding, so
     * pending work inside the include still counts.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.include2.hasPendingBindings();
    }

    /**
     * Stores nothing and reports true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the toolbar binding the same owner, so anything lifecycle-aware inside it follows the
     * same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding, the single field declared by the count passed to
     * super. Any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude2((ViewToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 ORs 1 into the flags and returns true to request a rebind; any other id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeInclude2(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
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
     * Clears the flags before running, so changes that arrive mid-run mark the binding dirty
     * again. It then runs the toolbar binding's pending work; nothing else is set here.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.include2);
    }

    static {
        // Sized to the same 13 slots that mapBindings is given.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The private constructor's casts depend on these slot numbers, so changing one means
        // changing the other.
        sViewsWithIds.put(R.id.local_video_view, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.ll_trim_container, 4);
        sViewsWithIds.put(R.id.ll_play_video, 5);
        sViewsWithIds.put(R.id.bigicon_play, 6);
        sViewsWithIds.put(R.id.tv_time_one, 7);
        sViewsWithIds.put(R.id.tv_time_two, 8);
        sViewsWithIds.put(R.id.iv_one, 9);
        sViewsWithIds.put(R.id.iv_exchange, 10);
        sViewsWithIds.put(R.id.iv_two, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
    }
}
