package com.elrevo.three.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/** Plays a list of videos one after another. */
public class VideoPreviewView extends VideoView {
    private final List<String> paths = new ArrayList<>();
    private int index;
    private VideoPlayerView.VideoPlayerCallback callback;

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> {
            if (callback != null) {
                callback.onVideoPrepare();
            }
        });
        setOnCompletionListener(mp -> {
            if (index + 1 < paths.size()) {
                index++;
                setVideoPath(paths.get(index));
                super.start();
                if (callback != null) {
                    callback.onVideoChanged(new VideoChangeInfo());
                }
            } else {
                // Back to the first clip, so the next start() plays the list again.
                index = 0;
                setVideoPath(paths.get(0));
                if (callback != null) {
                    callback.onCompletion(mp);
                }
            }
        });
    }

    public void setVideoPath(List<String> list) {
        paths.clear();
        paths.addAll(list);
        index = 0;
        setVideoPath(paths.get(0));
    }

    public void setIMediaCallback(VideoPlayerView.VideoPlayerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        super.start();
        if (callback != null) {
            callback.onVideoStart();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (callback != null) {
            callback.onVideoPause();
        }
    }

    public void release() {
        stopPlayback();
    }
}
