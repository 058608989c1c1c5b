/*
 * Loads the photos of one album type from the database and hands the list to the attached
 * PhotoView. The constructor fetches the DAO once, and each loadPhotos call runs its query off the
 * main thread and delivers the result on the main thread through view.showList. A failed query is
 * only logged, so the view keeps whatever list it showed before.
 */
package com.elrevo.three.ui.mime.photo;

import android.content.Context;
import android.util.Log;

import com.elrevo.three.dao.MyDatabase;
import com.elrevo.three.dao.PhotosDao;
import com.elrevo.three.entitys.PhotosEntity;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class PhotoPresenterImpl extends BaseCommonPresenter<PhotoView> implements PhotoPresenter {

    /**
     * Taken from the photo database in the constructor and reused for every load.
     */
    private PhotosDao photoDao;

    public PhotoPresenterImpl(PhotoView view , Context context) {
        super(view);
        photoDao = MyDatabase.getPhotoDatabase(context).photosEntityDao();
    }

    @Override
    public void loadPhotos(String type) {
        // The single item only triggers the map step, so the DAO query runs when the chain is
        // subscribed on the background scheduler, not on the caller's thread.
        Observable.just(1)
                .map(new Function<Integer, List<PhotosEntity>>() {
                    @Override
                    public List<PhotosEntity> apply(Integer integer) throws Exception {
                        return photoDao.queryByType(type);
                    }
                })
                // One thread runs the loads in call order, so the newest list is shown last.
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PhotosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PhotosEntity> list) {
                        // The view can be gone by the time the result arrives, so a null view just
                        // drops the list.
                        if (view != null) {
                            view.showList(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf keeps the log call from receiving null when the exception
                        // has no message.
                        Log.e("-----error" , String.valueOf(e.getLocalizedMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
