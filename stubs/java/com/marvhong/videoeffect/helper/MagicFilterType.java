// Stand-in for the video-effect library: the effect names the app can choose.
package com.marvhong.videoeffect.helper;

public enum MagicFilterType {
    NONE, WARM, COOL, SEPIA, GRAYSCALE, INVERT
}
