package com.elrevo.three.widget.view;

/** The clip now playing in a VideoPreviewView. */
public class VideoChangeInfo {
    private final int index;
    private final String path;

    public VideoChangeInfo(int index, String path) {
        this.index = index;
        this.path = path;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }
}
