// Stand-in for Mp4Composer: how the picture fits the output frame (not applied).
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
