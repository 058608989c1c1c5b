/*
 * Binds its layout to FraMainOneBinding and applies the single bound variable, a click listener,
 * to ivOneTop1, ivOneTop2 and ivOneTop3. setVariable or setOnClickListener stores the listener,
 * sets dirty bit 1 and requests a rebind. executeBindings then copies and clears the flags under
 * the lock and sets the stored listener on all three images when bit 1 or the invalidate-all bit 2
 * is set.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevo.three.BR;
import com.quk.dspzzsq.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the listener changed and bit 2 means invalidateAll; starting at -1 and then 2
     * makes the first executeBindings apply the listener, even while it is still null.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[4], (ImageView)bindings[1], (ImageView)bindings[2],
                (ImageView)bindings[3]);
        // These views are found by tag rather than by id, since only container is in
        // sViewsWithIds, so the tags are cleared once mapped.
        this.ivOneTop1.setTag(null);
        this.ivOneTop2.setTag(null);
        this.ivOneTop3.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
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
        if (BR.OnClickListener == variableId) {
            this.setOnClickListener((View.OnClickListener)variable);
            return true;
        }
        return false;
    }

    public void setOnClickListener(@Nullable View.OnClickListener l) {
        this.mOnClickListener = l;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.OnClickListener);
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting the flags under the same lock means a listener set during
            // binding sets bit 1 again and is applied on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener l = this.mOnClickListener;
        // 3 masks both bits, so flags of 2 after construction or 1 after setOnClickListener both
        // give a non-zero result.
        if ((dirtyFlags & 3L) != 0L) {
            this.ivOneTop1.setOnClickListener(l);
            this.ivOneTop2.setOnClickListener(l);
            this.ivOneTop3.setOnClickListener(l);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }
}
