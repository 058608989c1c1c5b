/*
 * Connects its layout to the fields declared by ActivityVideoMusicBinding, including include2, the
 * binding of an included view_toolbar layout. The public constructor lets mapBindings build a
 * five-slot array, with sIncludes placing the toolbar's binding at slot 1 and sViewsWithIds
 * placing the other three views at 2 to 4; the private constructor casts them and passes them up.
 * Calls that reset, test, bind or attach a lifecycle owner are forwarded to include2, and a
 * whole-object change reported by include2 sets dirty bit 1 here.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityVideoMusicBindingImpl extends ActivityVideoMusicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two bits are used: 1 for a change reported by include2 and 2 for invalidateAll; the initial
     * -1 is overwritten by the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityVideoMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVideoMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, e.g. btn_add is slot 3 so bindings[3] is
        // the Button, and tv_name is slot 4 so bindings[4] is the TextView.
        super(bindingComponent, root, 1, (Button)bindings[3], (ViewToolbarBinding)bindings[1], (TextView)bindings[4],
                (VideoView)bindings[2]);
        this.setContainedBinding(this.include2);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.include2.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.include2.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include2.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude2((ViewToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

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

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // The dirty bits are cleared without being checked, since this layout writes nothing to
        // its own views; the only work left is to run include2's pending bindings.
        ViewDataBinding.executeBindingsOn(this.include2);
    }

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoview, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
}
