// Stand-in for the GL filter player view: a VideoView that plays the file and keeps the chosen filter (not drawn).
package com.daasuu.epf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.daasuu.epf.filter.GlFilter;

public class GlPlayerView2 extends VideoView {
    private GlFilter filter;

    public GlPlayerView2(Context context) {
        super(context);
    }

    public GlPlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSource(String path) {
        setVideoPath(path);
    }

    public void setFiler(long start, long end, GlFilter filter) {
        this.filter = filter;
    }
}
