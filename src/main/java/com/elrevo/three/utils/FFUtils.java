package com.elrevo.three.utils;

/** FFmpeg commands, one argument per element (no argument holds a space). */
public class FFUtils {

    private static final String SIZE_FILTER = "scale=720:1280:force_original_aspect_ratio=decrease,"
            + "pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1";

    /** framesFolder/image0.jpg, image1.jpg, ... at one second each into outFolder/name.mp4. */
    public static String[] mergeAudio(String framesFolder, String name, String outFolder) {
        return new String[]{"ffmpeg", "-y", "-framerate", "1", "-i", framesFolder + "/image%d.jpg",
                "-vf", SIZE_FILTER, "-pix_fmt", "yuv420p", "-r", "25", outFolder + "/" + name + ".mp4"};
    }
}
