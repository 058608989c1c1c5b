// Stand-in for Mp4Composer: re-encodes src to dst at the frame rate through Debian's ffmpeg on a worker thread (no GL filters).
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;
import com.spx.egl.GlFilterList;

import io.microshow.rxffmpeg.FFmpegRunner;

public class Mp4Composer {
    private final String src;
    private final String dst;
    private int frameRate = 30;
    private Listener listener;

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    public Mp4Composer(String src, String dst) {
        this.src = src;
        this.dst = dst;
    }

    public Mp4Composer frameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer filterList(GlFilterList filterList) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(() -> {
            FFmpegRunner runner = new FFmpegRunner(new String[]{"ffmpeg", "-y", "-i", src, "-r", String.valueOf(frameRate), dst});
            if (runner.run((percent, timeUs) -> listener.onProgress(percent / 100.0))) listener.onCompleted();
            else listener.onFailed(new Exception(runner.getError()));
        }, "mp4-composer").start();
        return this;
    }
}
