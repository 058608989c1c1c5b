/*
 * Provides typed fields for the activity_video_magic layout: a FrameLayout container, a
 * GlPlayerView2, a RecyclerView and the included toolbar binding. The static bind and inflate
 * methods pass the activity_video_magic layout id to ViewDataBinding and cast what comes back. The
 * matching subclass populates the fields through the protected constructor. Methods without a
 * component argument supply DataBindingUtil's default component.
 */
package com.elrevo.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.epf.GlPlayerView2;
import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVideoMagicBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GlPlayerView2 gp;
    /**
     * This is the toolbar's nested binding rather than a view.
     */
    @NonNull
    public final ViewToolbarBinding include4;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A _localFieldCount of 1 comes from the subclass, for the observed toolbar binding.
     */
    protected ActivityVideoMagicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
            GlPlayerView2 gp, ViewToolbarBinding include4, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.gp = gp;
        this.include4 = include4;
        this.recyclerView = recyclerView;
    }

    /**
     * Succeeds only for a view that was inflated from activity_video_magic.
     */
    public static ActivityVideoMagicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is false, the caller adds the returned root view; root still provides the
     * layout parameters.
     */
    @NonNull
    public static ActivityVideoMagicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoMagicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads accept an explicit component and do the real work for the shorter
     * ones.
     */
    @Deprecated
    public static ActivityVideoMagicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoMagicBinding)bind(component, view, R.layout.activity_video_magic);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoMagicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityVideoMagicBinding)inflateInternal(inflater, R.layout.activity_video_magic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoMagicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityVideoMagicBinding)inflateInternal(inflater, R.layout.activity_video_magic, null, false, component);
    }
}
