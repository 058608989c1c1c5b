// Stand-in for RxFFmpeg's native core: runs Debian's ffmpeg and reports its progress from stderr.
package io.microshow.rxffmpeg;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

public final class FFmpegRunner {

    public interface Listener {
        void onProgress(int percent, long timeUs);
    }

    private final String[] cmd;
    private final ArrayDeque<String> tail = new ArrayDeque<>();
    private volatile Process process;
    private volatile boolean cancelled;
    private long limitUs;
    private String error;

    /** cmd starts with "ffmpeg", which the PATH resolves. */
    public FFmpegRunner(String[] cmd) {
        this.cmd = cmd;
        for (int i = 0; i + 1 < cmd.length; i++) {
            if ("-t".equals(cmd[i])) limitUs = parseTime(cmd[i + 1]);
        }
    }

    /** Runs ffmpeg to its end; true when it exited with 0, else getError() tells why. */
    public boolean run(Listener listener) {
        try {
            Process p = process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            if (cancelled) p.destroy();
            p.getOutputStream().close();
            Reader in = new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            long totalUs = 0;
            int lastPercent = -1;
            for (int ch; (ch = in.read()) != -1; ) {
                if (ch != '\r' && ch != '\n') {
                    line.append((char) ch);
                    continue;
                }
                if (line.length() == 0) continue;
                String s = line.toString();
                line.setLength(0);
                tail.addLast(s.trim());
                if (tail.size() > 5) tail.removeFirst();
                int d = s.indexOf("Duration:");
                if (d >= 0) totalUs = Math.max(totalUs, parseTime(s.substring(d + 9)));
                int t = s.indexOf("time=");
                if (t >= 0) {
                    long timeUs = parseTime(s.substring(t + 5));
                    long total = limitUs > 0 && (totalUs == 0 || limitUs < totalUs) ? limitUs : totalUs;
                    int percent = total > 0 ? (int) Math.min(100, timeUs * 100 / total) : 0;
                    if (percent != lastPercent) listener.onProgress(percent, timeUs);
                    lastPercent = percent;
                }
            }
            int code = p.waitFor();
            if (code == 0) return true;
            error = "ffmpeg exited with " + code + ": " + String.join("\n", tail);
        } catch (Exception e) {
            error = "ffmpeg could not run: " + e;
        }
        return false;
    }

    /** Stops the run (a disposed Flowable). */
    public void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    public String getError() {
        return error;
    }

    /** "HH:MM:SS.xx..." or plain seconds to microseconds; 0 when unreadable. */
    static long parseTime(String s) {
        s = s.trim();
        int end = 0;
        while (end < s.length() && "0123456789:.".indexOf(s.charAt(end)) >= 0) end++;
        s = s.substring(0, end);
        if (s.isEmpty()) return 0;
        try {
            double seconds = 0;
            for (String part : s.split(":")) seconds = seconds * 60 + Double.parseDouble(part);
            return (long) (seconds * 1_000_000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
