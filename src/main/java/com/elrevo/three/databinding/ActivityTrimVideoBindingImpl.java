/*
 * Fills the trim-video screen's view fields from a 7-slot array that mapBindings builds using the
 * static include and id tables. Apart from that, it only keeps the included toolbar binding in
 * step. Dirty flags start fully set; invalidateAll resets them to 2, and a whole-object toolbar
 * change adds 1. executeBindings zeroes them and then runs the toolbar binding. Pending checks,
 * invalidation and the lifecycle owner all reach the toolbar binding too.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.marvhong.videoeffect.GlVideoView;
import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityTrimVideoBindingImpl extends ActivityTrimVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1, so every bit is set until the first invalidate or execute; 0 means clean.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityTrimVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots: 0 for the root, 1 for the toolbar include, and 2 to 6 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTrimVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the static table. For example, glsurfaceview sits at slot 3, so
        // bindings[3] becomes the GlVideoView, and hsv_effect at 5 becomes hsvEffect. A mismatch
        // throws ClassCastException or assigns the wrong view.
        super(bindingComponent, root, 1, (GlVideoView)bindings[3], (HorizontalScrollView)bindings[5], (ViewToolbarBinding)bindings[1], (LinearLayout)bindings[4], (RelativeLayout)bindings[2], (LinearLayout)bindings[6]);
        // Makes this binding the container of the toolbar binding, so rebinds requested by the
        // toolbar are routed here.
        this.setContainedBinding(this.include);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Drops the tag that mapBindings used on the root container, then tags the root so the
        // binding can be found from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flags to 2 under the lock, cascades the invalidation into the toolbar binding, and
     * then schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports this binding's own dirty state first, then whatever the toolbar binding still has
     * pending.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.include.hasPendingBindings();
    }

    /**
     * Keeps no variables and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((ViewToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A field id of 0 ORs 1 into the flags and asks for a rebind; any other id is ignored.
     */
    private boolean onChangeInclude(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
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
     * Zeroing the flags before the nested run lets changes that arrive during it count as new
     * work.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.include);
    }

    static {
        // Sized to the 7 slots used by mapBindings; the root, slot 0, includes view_toolbar, which
        // goes to slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.layout_surface_view, 2);
        sViewsWithIds.put(R.id.glsurfaceview, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.hsv_effect, 5);
        sViewsWithIds.put(R.id.ll_effect_container, 6);
    }
}
