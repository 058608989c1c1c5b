/*
 * Binds the playback layout and routes one click listener to its five image views.
 * setOnClickListener stores the listener, sets bit 0 and schedules a pass. The scheduled
 * executeBindings snapshots and clears the flags. If bit 0 or the full-rebind bit 1 is set, it
 * then gives the listener to all five views. No fields are observed and there are no includes.
 */
package com.elrevo.three.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevo.three.BR;
import com.quk.dspzzsq.R;

public class ActivityMusicPlayBindingImpl extends ActivityMusicPlayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only during construction; invalidateAll then sets 2, so the first pass applies the
     * listener even while it is still null.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityMusicPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the five clickable views at 1 to 5 found by their tags, and
        // ids 6 to 10 from the static map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[5],
                (TextView)bindings[6], (ImageView)bindings[4], (ImageView)bindings[3], (SeekBar)bindings[9],
                (TextView)bindings[10], (TextView)bindings[8], (TextView)bindings[7]);
        // Clears the binding tags that mapBindings used to place these five views.
        this.ivBack.setTag(null);
        this.last.setTag(null);
        this.play.setTag(null);
        this.next.setTag(null);
        this.mode.setTag(null);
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
        // Only id 1 (BR.OnClickListener) is accepted; a value that is not a listener fails the
        // cast with ClassCastException, and other ids return false.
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
        // Notifies callbacks registered on this binding itself, separately from the rebind request
        // below.
        this.notifyPropertyChanged(BR.OnClickListener);
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener l = this.mOnClickListener;
        // Mask 3 covers bit 0 (listener set) and bit 1 (full rebind). For example, flags of 1
        // after setOnClickListener give 1 & 3 = 1, so all five views get the listener; a null
        // listener removes their click handling.
        if ((dirtyFlags & 3L) != 0L) {
            this.ivBack.setOnClickListener(l);
            this.last.setOnClickListener(l);
            this.play.setOnClickListener(l);
            this.next.setOnClickListener(l);
            this.mode.setOnClickListener(l);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_name, 6);
        sViewsWithIds.put(R.id.singer_name, 7);
        sViewsWithIds.put(R.id.seek_start, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.seek_end, 10);
    }
}
