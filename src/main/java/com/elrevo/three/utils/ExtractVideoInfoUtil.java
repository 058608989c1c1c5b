/*
 * Opens a MediaMetadataRetriever on the given path at construction, so a bad path fails there.
 */
package com.elrevo.three.utils;

import android.media.MediaMetadataRetriever;

/** Reads a local video's metadata. */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        retriever.setDataSource(path);
    }
}
