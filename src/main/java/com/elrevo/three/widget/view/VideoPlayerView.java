package com.elrevo.three.widget.view;

import android.media.MediaPlayer;

/** Holds the playback callback used by VideoPreviewView. */
public final class VideoPlayerView {

    private VideoPlayerView() {
    }

    public interface VideoPlayerCallback {
        void onVideoChanged(VideoChangeInfo info);

        void onCompletion(MediaPlayer mp);

        void onVideoPrepare();

        void onVideoStart();

        void onVideoPause();
    }
}
