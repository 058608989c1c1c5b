/*
 * Wires its layout to the four view fields of ActivityPrivacyPhotoBinding: mapBindings collects
 * the root and the views listed in sViewsWithIds into a five-slot array, and the private
 * constructor casts them into place. Because the layout has no variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quk.dspzzsq.R;

public class ActivityPrivacyPhotoBindingImpl extends ActivityPrivacyPhotoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityPrivacyPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_tishi is registered as slot 2 and et_re_psw as slot 3, so bindings[3] becomes etRePsw
        // and bindings[2] becomes tvTishi, even though the base takes etRePsw first.
        super(bindingComponent, root, 0, (Button)bindings[4], (EditText)bindings[3], (ImageView)bindings[1],
                (TextView)bindings[2]);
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

    /**
     * Returns true from construction until the first executeBindings clears the flag.
     */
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
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_tishi, 2);
        sViewsWithIds.put(R.id.et_re_psw, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
}
