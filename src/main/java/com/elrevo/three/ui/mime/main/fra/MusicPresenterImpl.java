/*
 * Loads the tracks for a category name from the local music DAO and hands them to the view.
 * loadCategory turns the name into one of three fixed title searches and runs the query on the IO
 * scheduler. It then delivers the list on the main thread through showAll, but only while a view
 * is attached. Failures are only logged.
 */
package com.elrevo.three.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.elrevo.three.dao.DatabaseManager;
import com.elrevo.three.dao.MusicDao;
import com.elrevo.three.entitys.MusicEntity;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MusicPresenterImpl extends BaseCommonPresenter<MusicView> implements MusicPresenter{
    private Context context;
    public MusicPresenterImpl(MusicView view, Context context) {
        super(view);
        this.context=context;
        // The DAO is taken from the database singleton once, at construction.
        this.musicDao = DatabaseManager.getInstance(context).getMusicDao();
    }

    private MusicDao musicDao;
    @Override
    public void loadCategory(final String type) {
        // The emitted 1 is only a trigger; the map step ignores it and runs the query.
        Observable.just(1).map(new Function<Integer, List<MusicEntity>>() {
            @Override
            public List<MusicEntity> apply(Integer integer) throws Exception {
                List<MusicEntity> musicEntities;

                // Two names get their own search term, and any other name, such as a third tab
                // title, falls through to the last search. A null name throws here and ends in
                // onError.
                if (type.equals("精选")) {
                    musicEntities = musicDao.searchByTitle("钢琴");
                } else if (type.equals("专辑")) {
                    musicEntities = musicDao.searchByTitle("世界经典名曲");
                } else {
                    musicEntities = musicDao.searchByTitle("宫崎骏");
                }
                return musicEntities;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MusicEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MusicEntity> musicEntities) {
                        if (view != null) {
                            view.showAll(musicEntities);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null".
                        Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
                        if (view != null) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
