/*
 * Exposes the id-bearing views of the activity_trim_video layout as typed fields: a GlVideoView,
 * its RelativeLayout container, a horizontal scroller, two LinearLayouts and the included toolbar
 * binding. Instances come from the static bind and inflate methods, which hand the
 * activity_trim_video layout id to ViewDataBinding's bind or inflateInternal and cast the result.
 * The layout's concrete binding fills these fields through the protected constructor. Overloads
 * that take no component use DataBindingUtil's default one.
 */
package com.elrevo.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marvhong.videoeffect.GlVideoView;
import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
    @NonNull
    public final GlVideoView glsurfaceview;
    @NonNull
    public final HorizontalScrollView hsvEffect;
    /**
     * This is a nested binding for the toolbar, not a view; its children are reached through its
     * own fields.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layoutSurfaceView;
    @NonNull
    public final LinearLayout llEffectContainer;

    /**
     * The subclass passes 1 for _localFieldCount, because the toolbar binding is the one watched
     * field. The fields are assigned exactly as passed.
     */
    protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GlVideoView glsurfaceview, HorizontalScrollView hsvEffect, ViewToolbarBinding include,
            LinearLayout layout, RelativeLayout layoutSurfaceView, LinearLayout llEffectContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glsurfaceview = glsurfaceview;
        this.hsvEffect = hsvEffect;
        this.include = include;
        this.layout = layout;
        this.layoutSurfaceView = layoutSurfaceView;
        this.llEffectContainer = llEffectContainer;
    }

    /**
     * The view must have been inflated from activity_trim_video for the cast to hold.
     */
    public static ActivityTrimVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller must attach the
     * returned view.
     */
    @NonNull
    public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated forms take the component explicitly, and the non-deprecated overloads route
     * into them.
     */
    @Deprecated
    public static ActivityTrimVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrimVideoBinding)bind(component, view, R.layout.activity_trim_video);
    }

    @Deprecated
    @NonNull
    public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityTrimVideoBinding)inflateInternal(inflater, R.layout.activity_trim_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with no attaching, so the returned root view has no parent yet.
        return (ActivityTrimVideoBinding)inflateInternal(inflater, R.layout.activity_trim_video, null, false, component);
    }
}
