// Stand-in for RxFFmpeg's native core: runs Debian's /usr/bin/ffmpeg and reports its progress from stderr.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class FFmpegRunner {

    public interface Listener {
        void onProgress(int percent, long timeUs);
    }

    private static final String BINARY = new File("/usr/bin/ffmpeg").exists() ? "/usr/bin/ffmpeg" : "ffmpeg";

    private final List<String> args = new ArrayList<>();
    private final ArrayDeque<String> tail = new ArrayDeque<>();
    private volatile Process process;
    private volatile boolean cancelled;
    private long totalUs;
    private long limitUs;
    private String error;

    public FFmpegRunner(String[] cmd) {
        args.add(BINARY);
        for (int i = 0; i < cmd.length; i++) {
            if (i == 0 && "ffmpeg".equals(cmd[0])) continue;
            args.add(cmd[i]);
            if ("-t".equals(cmd[i]) && i + 1 < cmd.length) limitUs = parseTime(cmd[i + 1]);
        }
    }

    /** Runs ffmpeg to its end; true when it exited with 0, else getError() tells why. */
    public boolean run(Listener listener) {
        try {
            Process p = new ProcessBuilder(args).redirectErrorStream(true).start();
            process = p;
            if (cancelled) p.destroy();
            p.getOutputStream().close();
            Reader in = new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int lastPercent = -1;
            for (int ch; (ch = in.read()) != -1; ) {
                if (ch != '\r' && ch != '\n') {
                    line.append((char) ch);
                    continue;
                }
                if (line.length() == 0) continue;
                String s = line.toString();
                line.setLength(0);
                remember(s);
                int d = s.indexOf("Duration:");
                if (d >= 0) totalUs = Math.max(totalUs, parseTime(s.substring(d + 9)));
                int t = s.indexOf("time=");
                if (t >= 0 && listener != null) {
                    long timeUs = parseTime(s.substring(t + 5));
                    long total = limitUs > 0 && (totalUs == 0 || limitUs < totalUs) ? limitUs : totalUs;
                    int percent = total > 0 ? (int) Math.min(100, timeUs * 100 / total) : 0;
                    if (percent != lastPercent) listener.onProgress(percent, timeUs);
                    lastPercent = percent;
                }
            }
            if (line.length() > 0) remember(line.toString());
            int code = p.waitFor();
            if (code == 0 && !cancelled) return true;
            error = cancelled ? "cancelled" : "ffmpeg exited with " + code + ": " + String.join("\n", tail);
        } catch (InterruptedException e) {
            cancel();
            Thread.currentThread().interrupt();
            error = "cancelled";
        } catch (Exception e) {
            error = cancelled ? "cancelled" : "ffmpeg could not run: " + e.getMessage();
        }
        return false;
    }

    public void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public String getError() {
        return error;
    }

    private void remember(String s) {
        tail.addLast(s.trim());
        if (tail.size() > 5) tail.removeFirst();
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
