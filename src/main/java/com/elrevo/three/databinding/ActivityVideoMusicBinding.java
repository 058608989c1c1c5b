/*
 * Binds the activity_video_music layout's id-bearing views to typed fields: an add button, a name
 * label, a VideoView and the included toolbar binding. The static bind and inflate methods give
 * the activity_video_music layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. The subclass matched to the layout fills the fields through the protected
 * constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.elrevo.three.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quk.dspzzsq.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVideoMusicBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    /**
     * This is a nested binding for the toolbar, not a view.
     */
    @NonNull
    public final ViewToolbarBinding include2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final VideoView videoview;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the views are stored exactly as the
     * subclass supplies them.
     */
    protected ActivityVideoMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd,
            ViewToolbarBinding include2, TextView tvName, VideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.include2 = include2;
        this.tvName = tvName;
        this.videoview = videoview;
    }

    /**
     * The view must come from activity_video_music, or the cast fails.
     */
    public static ActivityVideoMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is false, root supplies only layout parameters and the caller attaches the
     * view.
     */
    @NonNull
    public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take the component explicitly; the shorter methods delegate to them.
     */
    @Deprecated
    public static ActivityVideoMusicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoMusicBinding)bind(component, view, R.layout.activity_video_music);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityVideoMusicBinding)inflateInternal(inflater, R.layout.activity_video_music, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the result is not attached anywhere.
        return (ActivityVideoMusicBinding)inflateInternal(inflater, R.layout.activity_video_music, null, false, component);
    }
}
