/*
 * Base binding for a layout with an included toolbar binding, a VideoView, two seek bars (sbStart,
 * sbEnd) and their time labels. Every field is final, annotated non-null, and set once by the
 * constructor from views the subclass has already located. The local field count passed up tells
 * ViewDataBinding how many observed slots to track; the subclass uses one for the toolbar.
 */
package com.elrevo.three.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityCuttingBinding extends ViewDataBinding {
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final SeekBar sbEnd;
    @NonNull
    public final SeekBar sbStart;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final VideoView videoView;

    protected ActivityCuttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewToolbarBinding include, SeekBar sbEnd, SeekBar sbStart, TextView tvEndTime,
            TextView tvStartTime, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.sbEnd = sbEnd;
        this.sbStart = sbStart;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.videoView = videoView;
    }
}
