package com.elrevo.three.widget.view;

/** The clip now playing in a VideoPreviewView changed. */
public class VideoChangeInfo {
}
