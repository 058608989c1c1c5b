/*
 * Loads the media file list for one kind off the main thread and delivers it to the view.
 * loadFiles wraps a single dummy emission in an RxJava chain. The map step runs the FilesQuery
 * lookup on the io scheduler, and the result is observed on the main thread. A loading dialog is
 * shown when the chain is subscribed and dismissed on completion or error. The stored context has
 * to be an Activity, because the dialog is shown through its fragment manager.
 */
package com.elrevo.three.ui.mime.media;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.elrevo.three.entitys.FilesEntity;
import com.elrevo.three.utils.FilesQuery;
import com.elrevo.three.widget.view.LoadingDialog;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MediaShowPresenterImpl extends BaseCommonPresenter<MediaShowView> implements MediaShowPresenter {

    /**
     * Used both for the FilesQuery lookups and, cast to Activity, to show the loading dialog.
     */
    private Context context;
    public MediaShowPresenterImpl(MediaShowView view,Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void loadFiles(int type) {
        LoadingDialog loadingDialog = new LoadingDialog();

        // just(1) only starts the chain; map ignores the emitted value.
        Observable.just(1)
                .map(new Function<Integer, List<FilesEntity>>() {
                    @Override
                    public List<FilesEntity> apply(Integer s) throws Exception {
                        List<FilesEntity> filesEntities = new ArrayList<>();
                        // 0 selects photos, 1 selects videos, and any other value selects audio,
                        // so an unknown type falls back to audio.
                        if(type == 0){
                            filesEntities.addAll(FilesQuery.getPhoto(context));
                        }
                        else if(type == 1){
                            filesEntities.addAll(FilesQuery.getVideo(context));
                        }else{
                            filesEntities.addAll(FilesQuery.getAudio(context));
                        }
                        return filesEntities;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FilesEntity>>() {
                    // Runs on the main thread because of observeOn. Delivery is skipped when the
                    // view reference is null.
                    @Override
                    public void onNext(List<FilesEntity> filesEntities) {
                        if(view != null){
                            view.showAll(filesEntities);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Observable.just emits once and then completes, so this runs right after
                        // the single onNext.
                        loadingDialog.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", so the log
                        // call always gets a string.
                        Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
                        if(view != null){
                            loadingDialog.dismissLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // subscribeOn does not move onSubscribe, so this runs on the calling
                        // thread and the dialog is shown before the io work begins.
                        loadingDialog.showLoading(((Activity)context).getFragmentManager(),"  ");
                    }
                });
    }
}
