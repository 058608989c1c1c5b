// Stand-in for RxFFmpeg: runs an "ffmpeg ..." command through Debian's ffmpeg, blocking or as a Flowable.
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Runs on the calling thread and returns after onFinish or onError. */
    public void runCommand(String[] command, RxFFmpegSubscriber subscriber) {
        FFmpegRunner runner = new FFmpegRunner(command);
        if (runner.run(subscriber::onProgress)) subscriber.onFinish();
        else subscriber.onError(runner.getError());
    }

    /** Runs on an io thread and reports progress, then completion or the error, on the main thread. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            FFmpegRunner runner = new FFmpegRunner(command);
            emitter.setCancellable(runner::cancel);
            if (runner.run((percent, timeUs) -> emitter.onNext(new RxFFmpegProgress(percent, timeUs)))) emitter.onComplete();
            else emitter.tryOnError(new RuntimeException(runner.getError()));
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
