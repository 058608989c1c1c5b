package com.elrevo.three.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

/** Reads a local video's metadata. */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("path must not be empty");
        }
        if (!new File(path).exists()) {
            throw new IllegalArgumentException("file not found: " + path);
        }
        retriever.setDataSource(path);
    }

    /** Length in ms, 0 when unknown. */
    public long getVideoLength() {
        try {
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        }
    }

    public void release() {
        VTBStringUtils.release(retriever);
    }
}
