// Stand-in for the FFmpeg handler: runs commands one after another through Debian's ffmpeg and reports to a Handler.
package com.frank.ffmpeg.handler;

import android.os.Handler;
import android.util.Log;

import io.microshow.rxffmpeg.FFmpegRunner;

import java.util.Collections;
import java.util.List;

public class FFmpegHandler {
    private static final int MSG_BEGIN = 9012;
    private static final int MSG_PROGRESS = 1002;
    private static final int MSG_FINISH = 1112;

    private final Handler handler;

    public FFmpegHandler(Handler handler) {
        this.handler = handler;
    }

    public void executeFFmpegCmd(String[] cmd) {
        executeFFmpegCmds(Collections.singletonList(cmd));
    }

    /** Sends 9012, then 1002 with arg1 = overall percent, then 1112 when every command succeeded. */
    public void executeFFmpegCmds(List<String[]> cmds) {
        new Thread(() -> {
            handler.sendEmptyMessage(MSG_BEGIN);
            int n = cmds.size();
            for (int i = 0; i < n; i++) {
                int done = i;
                FFmpegRunner runner = new FFmpegRunner(cmds.get(i));
                boolean ok = runner.run((percent, timeUs) ->
                        handler.obtainMessage(MSG_PROGRESS, (done * 100 + percent) / n, 0).sendToTarget());
                if (!ok) {
                    Log.e("FFmpegHandler", "command " + (i + 1) + "/" + n + " failed: " + runner.getError());
                    return;
                }
            }
            handler.sendEmptyMessage(MSG_FINISH);
        }, "ffmpeg-handler").start();
    }
}
