// Stand-in for RxFFmpeg: the subscriber that turns a command's progress, end and error into its callbacks.
package io.microshow.rxffmpeg;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress p) {
        onProgress(p.progress, p.progressTime);
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
