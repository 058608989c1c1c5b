/*
 * Fills the seven view fields of FraMainMyBinding from the inflated layout. mapBindings uses
 * sViewsWithIds to place each listed view in slots 1 to 7 of an eight-slot array, with the root at
 * 0, and the private constructor casts them across. No variables are bound, so the dirty flag only
 * records that a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quk.dspzzsq.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus seven ids; the count has to grow with any id added to
        // the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ll_mine_message is slot 1, so bindings[1] becomes llMineMessage, and st_gxh
        // is slot 7, giving stGxh; the rows reach the base as about_us 2, clear 5, message 1,
        // tiaokuan 4 and yinsi 3.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[5],
                (LinearLayout)bindings[1], (LinearLayout)bindings[4], (LinearLayout)bindings[3], (Switch)bindings[7],
                (TextView)bindings[6]);
        this.rootLayout = (LinearLayout)bindings[0];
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
        sViewsWithIds.put(R.id.ll_mine_message, 1);
        sViewsWithIds.put(R.id.ll_mine_about_us, 2);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 3);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 4);
        sViewsWithIds.put(R.id.ll_mine_clear, 5);
        sViewsWithIds.put(R.id.tv_cache, 6);
        sViewsWithIds.put(R.id.st_gxh, 7);
    }
}
