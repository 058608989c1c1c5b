/*
 * Gives typed access to the id-bearing views of the activity_splicing layout and to the binding of
 * its included toolbar, so screen code can use them without view lookups. The static bind and
 * inflate methods create instances: each passes the activity_splicing layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result. The subclass matched to that
 * layout fills every field through the protected constructor. Overloads without a component
 * argument substitute DataBindingUtil's default component.
 */
package com.elrevo.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevo.three.widget.view.VideoPreviewView;
import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivitySplicingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bigiconPlay;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * This is a nested binding, not a view: the toolbar's own views are reached through its
     * fields.
     */
    @NonNull
    public final ViewToolbarBinding include2;
    @NonNull
    public final ImageView ivExchange;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final LinearLayout llPlayVideo;
    @NonNull
    public final LinearLayout llTrimContainer;
    @NonNull
    public final VideoPreviewView localVideoView;
    @NonNull
    public final TextView tvTimeOne;
    @NonNull
    public final TextView tvTimeTwo;

    /**
     * ActivitySplicingBindingImpl passes 1 for _localFieldCount, the toolbar binding being the one
     * observed field. The views arrive already cast by the subclass from its mapped array and are
     * stored unchanged.
     */
    protected ActivitySplicingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bigiconPlay,
            ConstraintLayout constraintLayout, FrameLayout frameLayout, ViewToolbarBinding include2,
            ImageView ivExchange, ImageView ivOne, ImageView ivTwo, LinearLayout llPlayVideo,
            LinearLayout llTrimContainer, VideoPreviewView localVideoView, TextView tvTimeOne, TextView tvTimeTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigiconPlay = bigiconPlay;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.include2 = include2;
        this.ivExchange = ivExchange;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.llPlayVideo = llPlayVideo;
        this.llTrimContainer = llTrimContainer;
        this.localVideoView = localVideoView;
        this.tvTimeOne = tvTimeOne;
        this.tvTimeTwo = tvTimeTwo;
    }

    /**
     * Wraps a view that is already inflated. The view must come from activity_splicing, or the
     * cast of the looked-up binding does not hold.
     */
    public static ActivitySplicingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself; with true it is added to root.
     */
    @NonNull
    public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters and is left
     * unattached.
     */
    @NonNull
    public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take the component explicitly; the shorter methods above delegate
     * to them with the default one.
     */
    @Deprecated
    public static ActivitySplicingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplicingBinding)bind(component, view, R.layout.activity_splicing);
    }

    @Deprecated
    @NonNull
    public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivitySplicingBinding)inflateInternal(inflater, R.layout.activity_splicing, root, attachToRoot, component);
    }

    /**
     * This is the same as the four-argument form called with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivitySplicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySplicingBinding)inflateInternal(inflater, R.layout.activity_splicing, null, false, component);
    }
}
