/*
 * Binds its layout to ActivitySpeedBinding's fields and keeps the included toolbar binding
 * include6 in step with this one. mapBindings fills a five-slot array, using sIncludes for the
 * toolbar at slot 1 and sViewsWithIds for the other views. A whole-object change that include6
 * reports as fieldId 0 reaches onFieldChange and marks this binding dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on include6, so the
 * nested toolbar is invalidated, checked, given a lifecycle owner and rebound together with the
 * outer layout.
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

import com.marvhong.videoeffect.GlVideoView;
import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xw.repo.BubbleSeekBar;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a change reported by include6 and bit 2 an invalidateAll; the initial -1 is
     * replaced by 2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivitySpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, which onFieldChange treats as
        // include6 in case 0.
        super(bindingComponent, root, 1, (FrameLayout)bindings[4], (GlVideoView)bindings[2],
                (ViewToolbarBinding)bindings[1], (BubbleSeekBar)bindings[3]);
        // Links include6 to this binding as its container; this has to come after super, which is
        // where include6 is assigned.
        this.setContainedBinding(this.include6);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.include6.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so a clean outer binding with a dirty include6
        // still returns true.
        return this.include6.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include6.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude6((ViewToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude6(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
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
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.include6);
    }

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
}
