package com.elrevo.three.ui.mime.video;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Makes tiny media files with ffmpeg and reads them back with ffprobe. */
public final class VideoFiles {
    private VideoFiles() {
    }

    /** An h264 clip (160x120, 10 fps), with an aac tone when withAudio. */
    public static File clip(File dir, String name, double seconds, boolean withAudio) {
        File out = new File(dir, name);
        List<String> a = new ArrayList<>(Arrays.asList("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds));
        if (withAudio) {
            a.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:a", "aac"));
        }
        a.addAll(Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", out.getPath()));
        run("ffmpeg", a);
        return out;
    }

    /** An mp3 tone. */
    public static File tone(File dir, String name, double seconds) {
        File out = new File(dir, name);
        run("ffmpeg", Arrays.asList("-f", "lavfi", "-i", "sine=duration=" + seconds, out.getPath()));
        return out;
    }

    public static double duration(File f) {
        return Double.parseDouble(run("ffprobe", Arrays.asList("-show_entries", "format=duration", "-of", "csv=p=0", f.getPath())).trim());
    }

    /** Stream kinds, e.g. "video,audio". */
    public static String streams(File f) {
        return run("ffprobe", Arrays.asList("-show_entries", "stream=codec_type", "-of", "csv=p=0", f.getPath())).trim().replace('\n', ',');
    }

    private static String run(String tool, List<String> args) {
        List<String> cmd = new ArrayList<>(Arrays.asList("/usr/bin/" + tool, "-v", "error"));
        if (tool.equals("ffmpeg")) {
            cmd.add("-y");
        }
        cmd.addAll(args);
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) {
                throw new AssertionError(cmd + ": " + out);
            }
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
